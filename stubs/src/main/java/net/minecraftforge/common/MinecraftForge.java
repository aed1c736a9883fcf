// Stand-in for Forge's MinecraftForge: holds the game's event bus (the host replaces it at every start).
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

/**
 * Home of the main event bus.
 */
public class MinecraftForge {
    /** The bus game events are posted on; not final, so a fresh game gets a fresh bus. */
    public static EventBus EVENT_BUS = new EventBus();
}
