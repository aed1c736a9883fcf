// Stand-in for FML's ClientRegistry: adds a mod's key binding to the game settings' list of bindings.
package net.minecraftforge.fml.client.registry;

import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;

/**
 * Client-side registrations of a mod.
 */
public class ClientRegistry {
    /** Appends the binding to the settings' key bindings, so options and input see it. */
    public static void registerKeyBinding(KeyBinding key) {
        GameSettings settings = Minecraft.func_71410_x().field_71474_y;
        KeyBinding[] old = settings.field_74324_K;
        KeyBinding[] all = Arrays.copyOf(old, old.length + 1);
        all[old.length] = key;
        settings.field_74324_K = all;
    }
}
