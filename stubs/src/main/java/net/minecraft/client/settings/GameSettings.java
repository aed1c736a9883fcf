// Stand-in for net.minecraft.client.settings.GameSettings: the options the mod reads and the key bindings,
// with defaults and an options.txt reader.
package net.minecraft.client.settings;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Video and control options, and every key binding (the game's first, then registered ones).
 */
public class GameSettings {

    /** keyBindForward (W), keyBindLeft (A), keyBindBack (S), keyBindRight (D), keyBindJump (space). */
    public KeyBinding field_74351_w = new KeyBinding("key.forward", 17, "key.categories.movement");
    public KeyBinding field_74370_x = new KeyBinding("key.left", 30, "key.categories.movement");
    public KeyBinding field_74368_y = new KeyBinding("key.back", 31, "key.categories.movement");
    public KeyBinding field_74366_z = new KeyBinding("key.right", 32, "key.categories.movement");
    public KeyBinding field_74314_A = new KeyBinding("key.jump", 57, "key.categories.movement");
    /** Left shift. */
    public KeyBinding keyBindSneak = new KeyBinding("key.sneak", 42, "key.categories.movement");
    /** Tab. */
    public KeyBinding keyBindPlayerList = new KeyBinding("key.playerlist", 15, "key.categories.multiplayer");
    /** keyBindings: all of them; registering a binding appends to it. */
    public KeyBinding[] field_74324_K = {field_74351_w, field_74370_x, field_74368_y, field_74366_z,
        field_74314_A, keyBindSneak, keyBindPlayerList};
    /** mouseSensitivity, 0..1. */
    public float field_74341_c = 0.5f;
    /** showDebugInfo (F3). */
    public boolean field_74330_P;
    /** gammaSetting: 0..1 is the player's range. */
    public float field_74333_Y = 1.0f;
    /** fancyGraphics. */
    public boolean field_74347_j = true;
    /** ambientOcclusion: 0 off, 1 minimum, 2 maximum. */
    public int field_74348_k = 2;
    /** renderDistanceChunks. */
    public int field_151451_c = 12;
    /** viewBobbing. */
    public boolean field_74336_f = true;
    /** fovSetting: field of view in degrees. */
    public float field_74334_X = 70f;

    /**
     * Applies the {@code name:value} lines of an options file, if it exists: gamma, fov (degrees),
     * renderDistance, fancyGraphics, ao, bobView, mouseSensitivity, and key_&lt;description&gt;:&lt;keycode&gt;
     * for any binding in {@link #field_74324_K}. Unknown names and unreadable values are skipped.
     */
    public void loadOptions(File optionsTxt) {
        if (!optionsTxt.isFile()) {
            return;
        }
        try (BufferedReader in = new BufferedReader(
                new InputStreamReader(new FileInputStream(optionsTxt), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    try {
                        apply(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
                    } catch (NumberFormatException skipped) {
                        // a value that doesn't parse leaves the option as it was
                    }
                }
            }
        } catch (IOException e) {
            // A read failure throws here; the game logs it and keeps its defaults.
            throw new UncheckedIOException(e);
        }
    }

    private void apply(String name, String value) {
        if (name.equals("gamma")) {
            field_74333_Y = Float.parseFloat(value);
        } else if (name.equals("fov")) {
            // The game's options.txt stores fov as (degrees - 70) / 40, which this reads as
            // degrees.
            field_74334_X = Float.parseFloat(value);
        } else if (name.equals("renderDistance")) {
            field_151451_c = Integer.parseInt(value);
        } else if (name.equals("fancyGraphics")) {
            field_74347_j = Boolean.parseBoolean(value);
        } else if (name.equals("ao")) {
            field_74348_k = value.equals("true") ? 2 : value.equals("false") ? 0 : Integer.parseInt(value);
        } else if (name.equals("bobView")) {
            field_74336_f = Boolean.parseBoolean(value);
        } else if (name.equals("mouseSensitivity")) {
            field_74341_c = Float.parseFloat(value);
        } else if (name.startsWith("key_")) {
            for (KeyBinding binding : field_74324_K) {
                if (binding.getDescription().equals(name.substring(4))) {
                    binding.setKeyCode(Integer.parseInt(value));
                }
            }
        }
    }
}
