// Stand-in for net.minecraft.client.particle.EntityFX: a particle; its kind is its name.
package net.minecraft.client.particle;

import net.minecraft.entity.Entity;

/**
 * A particle. {@link Entity#name} holds its kind ("crit", "heart", "explode", "portal").
 */
public class EntityFX extends Entity {
}
