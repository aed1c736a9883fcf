// Stand-in for net.minecraft.client.particle.EntityCritFX: a plain particle of kind "crit".
package net.minecraft.client.particle;

/**
 * A critical-hit spark particle.
 */
public class EntityCritFX extends EntityFX {

    public EntityCritFX() {
        name = "crit";
    }
}
