/*
 * While the player passes the func_70632_aY check, each tick lowers field_110158_av by one, never
 * below zero.
 */
package com.elvitro.client.feature;

import com.elvitro.client.config.AetherConfig;

import net.minecraft.client.Minecraft;

public class OldAnimationsHandler {

    public void tick() {
        if (!AetherConfig.oldAnimationsEnabled) return;
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null) return;
        if (mc.field_71439_g.func_70632_aY()) {
            mc.field_71439_g.field_110158_av = Math.max(0, mc.field_71439_g.field_110158_av - 1);
        }
    }
}
