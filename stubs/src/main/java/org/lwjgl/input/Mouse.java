// Stand-in for LWJGL 2's Mouse: button states and pending movement that the host sets from its input.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

/**
 * The mouse as the game reads it: which buttons are held and how far it moved since the last read.
 */
public class Mouse {
    private static final Set<Integer> DOWN = new HashSet<Integer>();
    private static int dx;
    private static int dy;

    public static boolean isButtonDown(int button) {
        return DOWN.contains(button);
    }

    /** Horizontal movement since the last call, then zero. */
    public static int getDX() {
        int d = dx;
        dx = 0;
        return d;
    }

    /** Vertical movement (up is positive) since the last call, then zero. */
    public static int getDY() {
        int d = dy;
        dy = 0;
        return d;
    }

    public static void setButtonDown(int button, boolean down) {
        if (down) {
            DOWN.add(button);
        } else {
            DOWN.remove(button);
        }
    }

    /** Adds to the pending movement. */
    public static void move(int x, int y) {
        dx += x;
        dy += y;
    }

    /** No buttons held, no pending movement. */
    public static void reset() {
        DOWN.clear();
        dx = 0;
        dy = 0;
    }
}
