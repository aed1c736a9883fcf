/*
 * Darkens the screen in proportion to how fast the view turns. After the overlay each frame, it
 * draws a translucent black rectangle over the whole scaled screen. The amount comes from how far
 * yaw and pitch have changed since the previous frame.
 */
package com.elvitro.client.feature;

import com.elvitro.client.config.AetherConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class MotionBlurHandler {

    private float lastYaw   = 0;
    private float lastPitch = 0;

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onRender(RenderGameOverlayEvent.Post event) {
        if (event.type != RenderGameOverlayEvent.ElementType.ALL) return;
        if (!AetherConfig.motionBlurEnabled) return;
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null) return;

        float yawDelta   = Math.abs(mc.field_71439_g.field_70177_z - lastYaw);
        float pitchDelta = Math.abs(mc.field_71439_g.field_70125_A - lastPitch);
        // The stored values update before any early return, so a frame without blur still sets the
        // reference for the next one.
        lastYaw   = mc.field_71439_g.field_70177_z;
        lastPitch = mc.field_71439_g.field_70125_A;

        // Each degree of combined change adds 0.05, capped at 1: 10 degrees of yaw plus 4 of pitch
        // give 0.7.
        float motion = Math.min(1.0f, (yawDelta + pitchDelta) * 0.05f);
        if (motion < 0.01f) return;

        // With intensity 1 and motion 0.7 this is 56. Shifted into the top byte it becomes the
        // alpha, leaving red, green and blue at zero, so the colour is black.
        int alpha = (int)(AetherConfig.motionBlurIntensity * motion * 80f);
        if (alpha <= 0) return;

        ScaledResolution sr = new ScaledResolution(mc);
        GlStateManager.func_179090_x();
        GlStateManager.func_179147_l();
        GlStateManager.func_179120_a(770, 771, 1, 0);
        Gui.func_73734_a(0, 0, sr.func_78326_a(), sr.func_78328_b(), (alpha << 24));
        GlStateManager.func_179098_w();
        GlStateManager.func_179084_k();
    }
}
