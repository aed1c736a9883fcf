/*
 * When the crosshair target field_71476_x is an entity, draws the player's distance to it next to
 * the fixed 3.0 reference, at the "reach" HUD element in AetherConfig.reachColor. Block hits,
 * misses and a missing player draw nothing, so the text appears only while aiming at an entity.
 */
package com.elvitro.client.hud.overlays;

import com.elvitro.client.config.AetherConfig;
import com.elvitro.client.hud.HudDrawUtil;
import com.elvitro.client.hud.HudElement;
import com.elvitro.client.hud.HudManager;

import net.minecraft.client.Minecraft;
import net.minecraft.util.MovingObjectPosition;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ReachDisplayOverlay {

    private static final double VANILLA_REACH = 3.0;

    @SubscribeEvent(priority = EventPriority.LOW)
    public void onRender(RenderGameOverlayEvent.Post event) {
        if (event.type != RenderGameOverlayEvent.ElementType.ALL) return;
        if (!AetherConfig.reachDisplayEnabled) return;

        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null || mc.field_71476_x == null) return;
        if (mc.field_71476_x.field_72313_a != MovingObjectPosition.MovingObjectType.ENTITY) return;

        double dist = mc.field_71439_g.func_70032_d(mc.field_71476_x.field_72308_g);
        // The distance keeps two decimals and the constant keeps one, so 2.8666 becomes "2.87 /
        // 3.0".
        String text = String.format("%.2f / %.1f", dist, VANILLA_REACH);

        HudElement el = HudManager.get("reach");
        HudManager.applyGlobalStyle(el);
        // As with the text, the element color is reset to reachColor on every frame, after the
        // global style is applied.
        el.color = AetherConfig.reachColor;

        HudDrawUtil.drawText(mc, el, text, AetherConfig.reachColor);
    }
}
