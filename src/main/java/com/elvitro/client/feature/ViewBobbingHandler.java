/*
 * Each tick that minimalViewBobbing is on, forces field_74336_f to false; turning the option off
 * does not set it back.
 */
package com.elvitro.client.feature;

import com.elvitro.client.config.AetherConfig;

import net.minecraft.client.Minecraft;

public class ViewBobbingHandler {
    public void tick() {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71474_y == null) return;
        if (AetherConfig.minimalViewBobbing) {
            mc.field_71474_y.field_74336_f = false;
        }
    }
}
