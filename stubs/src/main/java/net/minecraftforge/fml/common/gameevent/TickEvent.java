// Stand-in for FML's TickEvent: posted by the host at the start and end of each client tick.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * A tick event with its phase.
 */
public class TickEvent extends Event {
    public final Phase phase;

    public TickEvent(Phase phase) {
        this.phase = phase;
    }

    /** The client's game tick. */
    public static class ClientTickEvent extends TickEvent {
        public ClientTickEvent(Phase phase) {
            super(phase);
        }
    }

    /** Before or after the tick's work. */
    public enum Phase {
        START, END
    }
}
