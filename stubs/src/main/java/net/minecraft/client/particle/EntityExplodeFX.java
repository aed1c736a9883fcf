// Stand-in for net.minecraft.client.particle.EntityExplodeFX: a plain particle of kind "explode".
package net.minecraft.client.particle;

/**
 * An explosion puff particle.
 */
public class EntityExplodeFX extends EntityFX {

    public EntityExplodeFX() {
        name = "explode";
    }
}
