/*
 * When the option is on, moves the fire overlay down by translating the current matrix as its
 * overlay event fires.
 */
package com.elvitro.client.feature;

import com.elvitro.client.config.AetherConfig;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraftforge.client.event.RenderBlockOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class LowFireHandler {

    @SubscribeEvent(priority = EventPriority.HIGH)
    public void onFireOverlay(RenderBlockOverlayEvent event) {
        if (!AetherConfig.lowFireEnabled) return;
        if (event.overlayType != RenderBlockOverlayEvent.OverlayType.FIRE) return;
        // Shifts down by 0.35 units. HIGH priority runs this before lower-priority listeners of
        // the same event.
        GlStateManager.func_179109_b(0, -0.35f, 0);
    }
}
