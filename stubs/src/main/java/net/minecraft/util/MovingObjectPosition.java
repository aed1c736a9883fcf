// Stand-in for net.minecraft.util.MovingObjectPosition: what the crosshair points at (here only entities).
package net.minecraft.util;

import net.minecraft.entity.Entity;

/**
 * The thing under the crosshair; the stand-in only makes entity hits.
 */
public class MovingObjectPosition {

    /** typeOfHit. */
    public MovingObjectType field_72313_a;
    /** entityHit. */
    public Entity field_72308_g;

    /** An entity hit. */
    public MovingObjectPosition(Entity hit) {
        field_72313_a = MovingObjectType.ENTITY;
        field_72308_g = hit;
    }

    /** Kinds of hit. */
    public enum MovingObjectType {
        MISS, BLOCK, ENTITY
    }
}
