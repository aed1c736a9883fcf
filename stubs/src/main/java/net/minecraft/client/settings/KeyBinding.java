// Stand-in for net.minecraft.client.settings.KeyBinding: a named key that is held or not, and counts its presses.
package net.minecraft.client.settings;

/**
 * A key binding. The host calls {@link #press()} and {@link #release()} for its key code;
 * {@link #func_151468_f()} hands out each press once.
 */
public class KeyBinding {

    private final String description;
    private int keyCode;
    private boolean held;
    private int presses;

    /**
     * The category is ignored here; the game's binding keeps it (getKeyCategory).
     */
    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        this.keyCode = keyCode;
    }

    /** isKeyDown: the key is held. */
    public boolean func_151470_d() {
        return held;
    }

    /** isPressed: true once for each press not yet taken. */
    public boolean func_151468_f() {
        if (presses == 0) {
            return false;
        }
        presses--;
        return true;
    }

    public String getDescription() {
        return description;
    }

    public int getKeyCode() {
        return keyCode;
    }

    public void setKeyCode(int keyCode) {
        this.keyCode = keyCode;
    }

    /** The key went down: held, and one more press to take. */
    public void press() {
        held = true;
        presses++;
    }

    /** The key went up. */
    public void release() {
        held = false;
    }
}
