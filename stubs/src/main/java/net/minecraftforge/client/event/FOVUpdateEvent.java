// Stand-in for Forge's FOVUpdateEvent: lets handlers change the field of view the host computed.
package net.minecraftforge.client.event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * The multiplier of the player's field of view setting (1.0 leaves it); handlers write newfov (starts equal
 * to fov).
 */
public class FOVUpdateEvent extends Event {
    public final EntityPlayer entity;
    public final float fov;
    public float newfov;

    public FOVUpdateEvent(EntityPlayer entity, float fov) {
        this.entity = entity;
        this.fov = fov;
        this.newfov = fov;
    }
}
