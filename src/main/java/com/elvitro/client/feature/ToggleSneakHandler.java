/*
 * Keeps a sneak toggle that flips on each true result from the toggleSneak key poll and, while it
 * is on, calls func_70095_a(true) on field_71439_g every tick.
 */
package com.elvitro.client.feature;

import com.elvitro.client.config.AetherConfig;
import com.elvitro.client.keybind.KeybindManager;

import net.minecraft.client.Minecraft;

public class ToggleSneakHandler {
    private boolean toggled = false;

    public void tick() {
        if (!AetherConfig.toggleSneakEnabled) return;
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null || mc.field_71462_r != null) return;
        // Two true results in one tick flip the toggle twice and cancel out.
        while (KeybindManager.toggleSneak.func_151468_f()) {
            toggled = !toggled;
        }
        if (toggled) {
            mc.field_71439_g.func_70095_a(true);
        }
    }
}
