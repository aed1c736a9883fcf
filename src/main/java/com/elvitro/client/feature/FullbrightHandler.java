/*
 * Forces the configured gamma while fullbright is on and restores the player's own value when it
 * is turned off. tick must run repeatedly to keep the override applied.
 */
package com.elvitro.client.feature;

import com.elvitro.client.config.AetherConfig;

import net.minecraft.client.Minecraft;

public class FullbrightHandler {

    private float savedGamma = 1.0f;

    public void tick() {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71474_y == null) return;
        if (AetherConfig.fullbrightEnabled) {
            // only remember the player's own gamma, not the boosted value set on earlier ticks
            if (mc.field_71474_y.field_74333_Y <= 1.0f) {
                savedGamma = mc.field_71474_y.field_74333_Y;
            }
            mc.field_71474_y.field_74333_Y = AetherConfig.fullbrightGamma;
        } else if (mc.field_71474_y.field_74333_Y > 1.0f && savedGamma <= 1.0f) {
            mc.field_71474_y.field_74333_Y = savedGamma;
        }
    }
}
