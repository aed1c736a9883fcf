// Stand-in for Forge's RenderBlockOverlayEvent: posted before a screen overlay such as fire is drawn.
package net.minecraftforge.client.event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * An overlay over the player's view; canceling skips it.
 */
public class RenderBlockOverlayEvent extends Event {
    public final EntityPlayer player;
    public final OverlayType overlayType;

    public RenderBlockOverlayEvent(EntityPlayer player, OverlayType type) {
        this.player = player;
        this.overlayType = type;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    /** What covers the view. */
    public enum OverlayType {
        FIRE, BLOCK, WATER
    }
}
