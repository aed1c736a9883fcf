package com.elvitro.client.feature;

import com.elvitro.client.config.AetherConfig;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ScoreboardHandler {
    @SubscribeEvent(priority = EventPriority.HIGH)
    public void onScoreboard(RenderGameOverlayEvent.Post event) {
        // Only the whole-overlay pass goes on; every other element type is ignored.
        if (event.type != RenderGameOverlayEvent.ElementType.ALL) return;
        // Nothing is drawn after these checks, so with the option on or off this handler changes
        // no state.
        if (!AetherConfig.scoreboardCustom) return;
    }

    @SubscribeEvent(priority = EventPriority.HIGH)
    public void onScoreboardPre(RenderGameOverlayEvent.Pre event) {
        // Returns early only when the event is not the tab list and the tab list option is off.
        if (event.type != RenderGameOverlayEvent.ElementType.PLAYER_LIST && !AetherConfig.tabListCustom) return;
        // The translation is applied before the tab list draws, so it shifts the whole list down
        // by the configured Y offset.
        if (event.type == RenderGameOverlayEvent.ElementType.PLAYER_LIST && AetherConfig.tabListCustom) {
            // Vanilla tab list renders — we add offset
            GlStateManager.func_179109_b(0.0F, AetherConfig.scoreboardOffsetY, 0.0F);
        }
    }
}
