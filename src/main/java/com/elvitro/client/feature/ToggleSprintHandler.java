/*
 * Each tick, calls func_70031_b(true) on field_71439_g while the forward key reads down, either
 * while the toggleSprint key is held in hold mode or while the flipped toggle state is on.
 */
package com.elvitro.client.feature;

import com.elvitro.client.config.AetherConfig;
import com.elvitro.client.keybind.KeybindManager;

import net.minecraft.client.Minecraft;

public class ToggleSprintHandler {
    private boolean toggled = false;

    public void tick() {
        // Disabling the feature also clears the toggle, so turning it back on starts with the
        // toggle off.
        if (!AetherConfig.toggleSprintEnabled) { toggled = false; return; }
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null || mc.field_71462_r != null) return;

        while (KeybindManager.toggleSprint.func_151468_f()) {
            toggled = !toggled;
        }

        boolean forward = mc.field_71474_y.field_74351_w.func_151470_d();
        // In hold mode the toggle still flips on key polls, but it is not read.
        if (AetherConfig.toggleSprintHold) {
            if (KeybindManager.toggleSprint.func_151470_d() && forward) {
                mc.field_71439_g.func_70031_b(true);
            }
        } else if (toggled && forward) {
            mc.field_71439_g.func_70031_b(true);
        }
    }
}
