// Stand-in for net.minecraft.entity.Entity: a plain object with a position, a look direction and a box.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * Anything in the world: position (and last tick's), yaw and pitch, size, a few flags.
 */
public class Entity {

    /** posX, posY, posZ. */
    public double field_70165_t, field_70163_u, field_70161_v;
    /** lastTickPosX, lastTickPosY, lastTickPosZ. */
    public double field_70142_S, field_70137_T, field_70136_U;
    /** rotationYaw. */
    public float field_70177_z;
    /** rotationPitch. */
    public float field_70125_A;
    /** worldObj. */
    public World field_70170_p;
    public float width = 0.6f;
    /** height. */
    public float field_70131_O = 1.8f;
    public String name;
    public boolean burning;
    private boolean sneaking;
    private boolean sprinting;
    private final UUID uuid = UUID.randomUUID();

    /** Puts the entity at a place, as if it had stood there last tick too. */
    public void setPosition(double x, double y, double z) {
        // The game's setPosition leaves last tick's position unchanged.
        field_70165_t = field_70142_S = x;
        field_70163_u = field_70137_T = y;
        field_70161_v = field_70136_U = z;
    }

    /** getEntityBoundingBox: width wide on x and z around the position, height tall from its feet. */
    public AxisAlignedBB func_174813_aQ() {
        // Computed per call; the game stores the box and updates it in setPosition.
        double half = width / 2.0;
        return new AxisAlignedBB(field_70165_t - half, field_70163_u, field_70161_v - half,
                field_70165_t + half, field_70163_u + field_70131_O, field_70161_v + half);
    }

    /** getDistanceToEntity. */
    public float func_70032_d(Entity other) {
        return (float) Math.sqrt(func_70068_e(other));
    }

    /** getDistanceSqToEntity. */
    public double func_70068_e(Entity other) {
        double dx = field_70165_t - other.field_70165_t;
        double dy = field_70163_u - other.field_70163_u;
        double dz = field_70161_v - other.field_70161_v;
        return dx * dx + dy * dy + dz * dz;
    }

    /** getUniqueID: random, fixed for the entity's life. */
    public UUID func_110124_au() {
        return uuid;
    }

    /** setSneaking. */
    public void func_70095_a(boolean value) {
        sneaking = value;
    }

    public boolean isSneaking() {
        return sneaking;
    }

    /** setSprinting. */
    public void func_70031_b(boolean value) {
        sprinting = value;
    }

    /** isSprinting. */
    public boolean func_70051_ag() {
        return sprinting;
    }
}
