// Stand-in for net.minecraft.client.entity.EntityOtherPlayerMP: another player in the world, with a name.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;

/**
 * A player other than the local one.
 */
public class EntityOtherPlayerMP extends EntityPlayer {

    /**
     * The game's constructor takes a world and a profile, not a name.
     */
    public EntityOtherPlayerMP(String name) {
        this.name = name;
    }
}
