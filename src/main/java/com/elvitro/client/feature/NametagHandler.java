package com.elvitro.client.feature;

import com.elvitro.client.config.AetherConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Scales player nametags by configured size, shrinking with distance down to half.
 */
public class NametagHandler {

    @SubscribeEvent(priority = EventPriority.HIGH)
    public void onRenderName(RenderLivingEvent.Specials.Pre event) {
        if (!AetherConfig.nametagImprovements) return;
        if (!(event.entity instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) event.entity;
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null) return;

        double dist = mc.field_71439_g.func_70032_d(player);
        // At 30 blocks the factor is 0.7; from 50 blocks on it stays at 0.5.
        float scale = AetherConfig.nametagScale * (float) Math.max(0.5, 1.0 - (dist * 0.01));

        // popped again in onRenderNamePost. The label moves to its place above the head only after
        // this event, so the scale is taken about that place, or it would move the tag along with it.
        GlStateManager.func_179094_E();
        double tagY = event.y + player.field_70131_O + 0.5;
        GlStateManager.func_179137_b(event.x, tagY, event.z);
        GlStateManager.func_179152_a(scale, scale, scale);
        GlStateManager.func_179137_b(-event.x, -tagY, -event.z);
    }

    @SubscribeEvent(priority = EventPriority.LOW)
    public void onRenderNamePost(RenderLivingEvent.Specials.Post event) {
        // The same checks as the push must guard the pop, or the matrix stack goes out of balance.
        if (!AetherConfig.nametagImprovements) return;
        if (!(event.entity instanceof EntityPlayer)) return;
        GlStateManager.func_179121_F();
    }
}
