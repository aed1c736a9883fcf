// Stand-in for net.minecraft.client.particle.EntityPortalFX: a plain particle of kind "portal".
package net.minecraft.client.particle;

/**
 * A portal speck particle.
 */
public class EntityPortalFX extends EntityFX {

    public EntityPortalFX() {
        name = "portal";
    }
}
