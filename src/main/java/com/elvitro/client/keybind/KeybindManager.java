/*
 * Creates the client's seven key bindings, all in one shared category, and registers each with
 * Forge's ClientRegistry. The static fields stay null until register() runs, so any code that
 * reads them must run after that call. Each binding is built before any is registered.
 */
package com.elvitro.client.keybind;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import org.lwjgl.input.Keyboard;

public class KeybindManager {

    public static KeyBinding clientMenu;
    public static KeyBinding zoom;
    public static KeyBinding hitboxes;
    public static KeyBinding hudEditor;
    public static KeyBinding freelook;
    public static KeyBinding toggleSprint;
    public static KeyBinding toggleSneak;

    /**
     * Default keys are right Shift, C, H and left Alt. KEY_NONE leaves hudEditor, toggleSprint and
     * toggleSneak with no key until the player assigns one.
     */
    public static void register() {
        clientMenu = new KeyBinding("key.elvitro.client_menu", Keyboard.KEY_RSHIFT, "key.categories.elvitro");
        zoom = new KeyBinding("key.elvitro.zoom", Keyboard.KEY_C, "key.categories.elvitro");
        hitboxes = new KeyBinding("key.elvitro.hitboxes", Keyboard.KEY_H, "key.categories.elvitro");
        hudEditor = new KeyBinding("key.elvitro.hud_editor", Keyboard.KEY_NONE, "key.categories.elvitro");
        freelook = new KeyBinding("key.elvitro.freelook", Keyboard.KEY_LMENU, "key.categories.elvitro");
        toggleSprint = new KeyBinding("key.elvitro.toggle_sprint", Keyboard.KEY_NONE, "key.categories.elvitro");
        toggleSneak = new KeyBinding("key.elvitro.toggle_sneak", Keyboard.KEY_NONE, "key.categories.elvitro");

        ClientRegistry.registerKeyBinding(clientMenu);
        ClientRegistry.registerKeyBinding(zoom);
        ClientRegistry.registerKeyBinding(hitboxes);
        ClientRegistry.registerKeyBinding(hudEditor);
        ClientRegistry.registerKeyBinding(freelook);
        ClientRegistry.registerKeyBinding(toggleSprint);
        ClientRegistry.registerKeyBinding(toggleSneak);
    }
}
