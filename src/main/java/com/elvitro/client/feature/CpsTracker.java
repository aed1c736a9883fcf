package com.elvitro.client.feature;

import com.elvitro.client.config.AetherConfig;
import com.elvitro.client.hud.HudDrawUtil;
import com.elvitro.client.hud.HudElement;
import com.elvitro.client.hud.HudManager;

import java.util.ArrayDeque;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.MouseEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Counts left-button presses and shows how many fell within the last second in the "cps" HUD
 * element.
 */
public class CpsTracker {

    /**
     * Press times in milliseconds, oldest first. onMouse adds at the tail and tick trims the head,
     * so the queue stays in time order.
     */
    private final ArrayDeque<Long> clicks = new ArrayDeque<Long>();

    @SubscribeEvent
    public void onMouse(MouseEvent event) {
        // Only presses of the left button count; releases and other buttons are ignored.
        if (event.button == 0 && event.buttonstate) clicks.addLast(System.currentTimeMillis());
    }

    /**
     * Drops the presses older than one second; called once per client tick.
     */
    public void tick() {
        // A press exactly 1000 ms old is still counted. Only strictly older ones are dropped.
        long cutoff = System.currentTimeMillis() - 1000;
        while (!clicks.isEmpty() && clicks.peekFirst() < cutoff) clicks.pollFirst();
    }

    @SubscribeEvent(priority = EventPriority.LOW)
    public void onRenderOverlay(RenderGameOverlayEvent.Post event) {
        // Drawn only on the pass for the whole overlay, so it appears once per frame rather than
        // once per element pass.
        if (event.type != RenderGameOverlayEvent.ElementType.ALL) return;
        if (!AetherConfig.cpsEnabled) return;
        // The count only shrinks when tick runs, so between ticks it can include presses slightly
        // older than a second.
        int cps = clicks.size();
        if (cps == 0 && AetherConfig.cpsHideWhenZero) return;

        HudElement el = HudManager.get("cps");
        if (el == null) return;
        HudManager.applyGlobalStyle(el);
        el.color = AetherConfig.cpsColor;

        HudDrawUtil.drawText(Minecraft.func_71410_x(), el, cps + " CPS", AetherConfig.cpsColor);
    }
}
