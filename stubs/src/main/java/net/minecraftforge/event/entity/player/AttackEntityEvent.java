// Stand-in for Forge's AttackEntityEvent: posted when a player attacks an entity.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

/**
 * A player hitting target; canceling stops the attack.
 */
public class AttackEntityEvent extends PlayerEvent {
    public final Entity target;

    public AttackEntityEvent(EntityPlayer player, Entity target) {
        super(player);
        this.target = target;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }
}
