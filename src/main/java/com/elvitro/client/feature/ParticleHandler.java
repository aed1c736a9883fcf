package com.elvitro.client.feature;

import com.elvitro.client.ClientProxy;
import com.elvitro.client.config.AetherConfig;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityCritFX;
import net.minecraft.client.particle.EntityExplodeFX;
import net.minecraft.client.particle.EntityHeartFX;
import net.minecraft.client.particle.EntityPortalFX;

/**
 * Each tick removes particle kinds the player has turned off, and particles past the per-tick
 * limit, from the live particle lists.
 */
public class ParticleHandler {

    /**
     * Set once a failed read of the particle layers has been reported, so the log is not flooded
     * every tick.
     */
    private boolean failureReported = false;

    public void tick() {
        // Skips the reflective lookup entirely when every particle type is allowed and no limit is
        // set; a limit of zero or less means none.
        if (!anyFilterActive() && AetherConfig.perfParticleLimit <= 0) return;
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71452_i == null) return;

        try {
            // the particle layers are private, so they are read by reflection
            Field field = mc.field_71452_i.getClass()
                    .getDeclaredField("fxLayers");
            field.setAccessible(true);
            List[] layers = (List[]) field.get(mc.field_71452_i);
            for (List layer : layers) {
                if (layer == null) continue;
                Iterator it = layer.iterator();
                while (it.hasNext()) {
                    // Removal goes through the iterator; removing from the list directly while
                    // looping would throw. Filtered particles do not count toward the limit.
                    if (shouldRemove(it.next()) || !ClientProxy.performanceTweaks.canSpawnParticle()) it.remove();
                }
            }
        } catch (Exception e) {
            // Without the layers no filter or limit applies, so the first failure is reported.
            if (!failureReported) e.printStackTrace();
            failureReported = true;
        }
    }

    private boolean anyFilterActive() {
        return !AetherConfig.particleCrits
            || !AetherConfig.particleHearts
            || !AetherConfig.particleExplosions
            || !AetherConfig.particlePortal;
    }

    private boolean shouldRemove(Object particle) {
        if (!AetherConfig.particleCrits      && particle instanceof EntityCritFX)    return true;
        if (!AetherConfig.particleHearts     && particle instanceof EntityHeartFX)   return true;
        if (!AetherConfig.particleExplosions && particle instanceof EntityExplodeFX) return true;
        if (!AetherConfig.particlePortal     && particle instanceof EntityPortalFX)  return true;
        return false;
    }
}
