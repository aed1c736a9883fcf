// Stand-in for Forge's Event base class: a posted event that cancelable subclasses can cancel.
package net.minecraftforge.fml.common.eventhandler;

/**
 * Base of everything posted on an EventBus. Cancelable events override isCancelable.
 */
public class Event {
    private boolean canceled;

    public boolean isCancelable() {
        // Forge checks @Cancelable; here only an override.
        return false;
    }

    public boolean isCanceled() {
        return canceled;
    }

    /** Cancels (or un-cancels) the event; only cancelable events allow it. */
    public void setCanceled(boolean cancel) {
        if (!isCancelable()) {
            throw new IllegalArgumentException(getClass().getName() + " is not cancelable");
        }
        canceled = cancel;
    }
}
