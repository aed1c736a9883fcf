/*
 * Holds three separate tweaks. One is a per-tick particle allowance that callers spend through
 * canSpawnParticle and refill with resetParticleCounter. Another is a render hook that cancels
 * living entities beyond a configured distance. The last is a tick that rewrites some game
 * settings and the world's weather flag when their options are on.
 */
package com.elvitro.client.feature;

import com.elvitro.client.config.AetherConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class PerformanceTweaks {

    private int particlesThisTick = 0;

    public void resetParticleCounter() { particlesThisTick = 0; }

    /**
     * A limit of zero or less means unlimited and counts nothing. Otherwise each true return
     * spends one slot, so with a limit of 3 the fourth call before a reset returns false.
     */
    public boolean canSpawnParticle() {
        if (AetherConfig.perfParticleLimit <= 0) return true;
        if (particlesThisTick >= AetherConfig.perfParticleLimit) return false;
        particlesThisTick++;
        return true;
    }

    @SubscribeEvent(priority = EventPriority.LOW)
    public void onRenderLivingPre(RenderLivingEvent.Pre<?> event) {
        if (!AetherConfig.perfEntityCulling) return;
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null) return;

        Entity entity = event.entity;
        // The distance is compared against the squared limit, so a cull distance of 32 becomes
        // 1024.
        double dist = mc.field_71439_g.func_70068_e(entity);
        if (dist > AetherConfig.perfEntityCullDistance * AetherConfig.perfEntityCullDistance) {
            event.setCanceled(true);
        }
    }

    public void tick() {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71474_y == null) return;

        if (AetherConfig.perfFastRender) {
            mc.field_71474_y.field_74347_j = false;
            mc.field_71474_y.field_74348_k = 0;
        }

        if (AetherConfig.perfChunkOpt && mc.field_71438_f != null) {
            // Caps the value at 8 on every tick but never raises it.
            mc.field_71474_y.field_151451_c = Math.min(
                    mc.field_71474_y.field_151451_c, 8);
        }

        applyWeatherSetting(mc);
    }

    private void applyWeatherSetting(Minecraft mc) {
        if (!AetherConfig.perfWeatherParticles && mc.field_71441_e != null) {
            mc.field_71441_e.func_72912_H().func_76084_b(false);
        }
    }
}
