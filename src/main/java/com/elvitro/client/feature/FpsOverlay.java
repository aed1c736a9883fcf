/*
 * Counts rendered frames and shows the count from the last finished window of at least 1000 ms in
 * the "fps" HUD element. The render handler calls tick every frame before its enabled and hidden
 * checks, so the figure stays current while the readout is off.
 */
package com.elvitro.client.feature;

import com.elvitro.client.config.AetherConfig;
import com.elvitro.client.hud.HudDrawUtil;
import com.elvitro.client.hud.HudElement;
import com.elvitro.client.hud.HudManager;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class FpsOverlay {

    /**
     * Holds the last finished count. It starts at 0, so the readout shows 0 FPS until the first
     * window closes.
     */
    private int fps = 0;
    private int frameCount = 0;
    private long lastTime = System.currentTimeMillis();

    public void tick() {
        frameCount++;
        long now = System.currentTimeMillis();
        // The window closes on the first frame at least 1000 ms after the last one. A longer
        // window, such as 1200 ms after a stall, still reports its raw frame count.
        if (now - lastTime >= 1000) {
            fps = frameCount;
            frameCount = 0;
            lastTime = now;
        }
    }

    @SubscribeEvent(priority = EventPriority.LOW)
    public void onRenderOverlay(RenderGameOverlayEvent.Post event) {
        if (event.type != RenderGameOverlayEvent.ElementType.ALL) return;
        // The overlay is drawn once per rendered frame, so the frame is counted here.
        tick();
        if (!AetherConfig.fpsEnabled) return;
        Minecraft mc = Minecraft.func_71410_x();
        // The readout is skipped while this settings flag is set; the frame has already been
        // counted above.
        if (mc.field_71474_y.field_74330_P) return;

        HudElement el = HudManager.get("fps");
        if (el == null) return;
        HudManager.applyGlobalStyle(el);
        el.color = AetherConfig.fpsColor;

        HudDrawUtil.drawText(mc, el, fps + " FPS", AetherConfig.fpsColor);
    }
}
