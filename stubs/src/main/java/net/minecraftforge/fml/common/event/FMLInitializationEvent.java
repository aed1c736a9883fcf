// Stand-in for FML's initialization event: an empty marker passed to the mod after pre-init.
package net.minecraftforge.fml.common.event;

/**
 * The second lifecycle event a mod gets.
 */
public class FMLInitializationEvent {
}
