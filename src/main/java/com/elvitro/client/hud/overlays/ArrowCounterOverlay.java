/*
 * Totals the arrow stacks across the player's field_70462_a inventory and draws "N arrows" in
 * silver at the "arrows" HUD element after each overlay frame, while
 * AetherConfig.arrowCounterEnabled is set.
 */
package com.elvitro.client.hud.overlays;

import com.elvitro.client.config.AetherConfig;
import com.elvitro.client.hud.HudDrawUtil;
import com.elvitro.client.hud.HudElement;
import com.elvitro.client.hud.HudManager;
import com.elvitro.common.AetherColors;

import net.minecraft.client.Minecraft;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ArrowCounterOverlay {

    @SubscribeEvent(priority = EventPriority.LOW)
    public void onRender(RenderGameOverlayEvent.Post event) {
        if (event.type != RenderGameOverlayEvent.ElementType.ALL) return;
        if (!AetherConfig.arrowCounterEnabled) return;

        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null) return;

        int count = 0;
        for (ItemStack s : mc.field_71439_g.field_71071_by.field_70462_a) {
            // Stack sizes are summed rather than stacks counted, so stacks of 64 and 10 give "74
            // arrows". With no arrows the text still reads "0 arrows".
            if (s != null && s.func_77973_b() == Items.field_151032_g) count += s.field_77994_a;
        }

        HudElement el = HudManager.get("arrows");
        HudManager.applyGlobalStyle(el);
        HudDrawUtil.drawText(mc, el, count + " arrows", AetherColors.SILVER);
    }
}
