package com.elvitro.client.feature;

import com.elvitro.client.config.AetherConfig;
import com.elvitro.client.keybind.KeybindManager;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ZoomHandler {

    /**
     * Zoom progress from 0 (no zoom) to 1 (full zoom), eased toward its target every FOV update.
     */
    private float currentZoom = 0f;

    @SubscribeEvent
    public void onFovUpdate(FOVUpdateEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        // With no player or with a screen open, zoom eases back toward 0 but the FOV is not
        // changed.
        if (mc.field_71439_g == null || mc.field_71462_r != null) {
            currentZoom = lerp(currentZoom, 0f, AetherConfig.zoomSpeed);
            return;
        }

        boolean zooming = KeybindManager.zoom.func_151470_d();
        float target = zooming ? 1.0f : 0.0f;
        // With a speed of 0.5, progress goes 0 -> 0.5 -> 0.75 while the key is held. A speed of 0
        // freezes it, and a speed above 1 overshoots the target.
        currentZoom = lerp(currentZoom, target, AetherConfig.zoomSpeed);

        // The event's FOV is a multiplier of the player's FOV setting, so degrees are divided by it.
        float fovSetting = mc.field_71474_y.field_74334_X;
        // Below this threshold zoom counts as finished, so the eased value does not keep the FOV
        // slightly off forever.
        if (currentZoom > 0.001f) {
            float normalFov = event.fov;
            float zoomFov = AetherConfig.zoomFov / fovSetting;
            // The FOV blends toward zoomFov. With a setting of 70, zoomFov 30 and progress 0.5, the
            // view is 50 degrees.
            event.newfov = normalFov + (zoomFov - normalFov) * currentZoom;
        } else {
            // Apply FOV modifier
            event.newfov = event.fov + AetherConfig.fovModifier / fovSetting;
            // Dynamic FOV adjustment
            if (AetherConfig.dynamicFov && mc.field_71439_g != null && mc.field_71439_g.func_70051_ag()) {
                // Adds a fixed 5 degrees while sprinting. This happens only when not zooming.
                event.newfov += 5.0f / fovSetting;
            }
        }
    }

    private float lerp(float from, float to, float speed) {
        return from + (to - from) * speed;
    }
}
