// Stand-in for Forge's EntityJoinWorldEvent: posted when an entity (such as the player) enters a world.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * An entity joining a world; cancelable.
 */
public class EntityJoinWorldEvent extends EntityEvent {
    public final World world;

    public EntityJoinWorldEvent(Entity entity, World world) {
        super(entity);
        this.world = world;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }
}
