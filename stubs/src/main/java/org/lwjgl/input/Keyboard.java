// Stand-in for LWJGL 2's Keyboard: the key codes (LWJGL's own numbers) and their names; no device.
package org.lwjgl.input;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Key code constants, with lookups between a code and its name (the constant without "KEY_").
 */
public class Keyboard {
    public static final int KEY_NONE = 0, KEY_ESCAPE = 1, KEY_1 = 2, KEY_2 = 3, KEY_3 = 4, KEY_4 = 5, KEY_5 = 6,
        KEY_6 = 7, KEY_7 = 8, KEY_8 = 9, KEY_9 = 10, KEY_0 = 11, KEY_TAB = 15, KEY_Q = 16, KEY_W = 17, KEY_E = 18,
        KEY_R = 19, KEY_T = 20, KEY_Y = 21, KEY_U = 22, KEY_I = 23, KEY_O = 24, KEY_P = 25, KEY_RETURN = 28,
        KEY_LCONTROL = 29, KEY_A = 30, KEY_S = 31, KEY_D = 32, KEY_F = 33, KEY_G = 34, KEY_H = 35, KEY_J = 36,
        KEY_K = 37, KEY_L = 38, KEY_LSHIFT = 42, KEY_Z = 44, KEY_X = 45, KEY_C = 46, KEY_V = 47, KEY_B = 48,
        KEY_N = 49, KEY_M = 50, KEY_RSHIFT = 54, KEY_LMENU = 56, KEY_SPACE = 57, KEY_F3 = 61, KEY_RCONTROL = 157,
        KEY_RMENU = 184, KEY_UP = 200, KEY_LEFT = 203, KEY_RIGHT = 205, KEY_DOWN = 208;

    private static final Map<String, Integer> CODES = new HashMap<String, Integer>();
    private static final Map<Integer, String> NAMES = new HashMap<Integer, String>();

    static {
        for (Field f : Keyboard.class.getFields()) {
            if (f.getName().startsWith("KEY_") && Modifier.isStatic(f.getModifiers())) {
                try {
                    CODES.put(f.getName().substring(4), f.getInt(null));
                    NAMES.put(f.getInt(null), f.getName().substring(4));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** The code of a key name such as "RSHIFT"; KEY_NONE for an unknown name. */
    public static int getKeyIndex(String name) {
        Integer code = CODES.get(name);
        return code == null ? KEY_NONE : code;
    }

    /** The name of a key code such as "RSHIFT"; null for an unknown code. */
    public static String getKeyName(int key) {
        return NAMES.get(key);
    }
}
