// Stand-in for Forge's MouseEvent: posted by the host for each in-game mouse button change.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * A mouse button going down (buttonstate true) or up; canceling swallows it.
 */
public class MouseEvent extends Event {
    public final int button;
    public final boolean buttonstate;

    public MouseEvent(int button, boolean buttonstate) {
        this.button = button;
        this.buttonstate = buttonstate;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }
}
