// Stand-in for net.minecraft.client.renderer.RenderGlobal: an empty marker that a world is loaded.
package net.minecraft.client.renderer;

/**
 * The world renderer; the host sets an instance on Minecraft while a world is loaded.
 */
public class RenderGlobal {
}
