// Stand-in for net.minecraft.client.particle.EntityHeartFX: a plain particle of kind "heart".
package net.minecraft.client.particle;

/**
 * A heart particle.
 */
public class EntityHeartFX extends EntityFX {

    public EntityHeartFX() {
        name = "heart";
    }
}
