// Stand-in for net.minecraft.entity.monster.EntityZombie: a plain living entity (the world file's "zombie").
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;

/**
 * A zombie.
 */
public class EntityZombie extends EntityLivingBase {
}
