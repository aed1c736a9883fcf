// Stand-in for net.minecraft.client.renderer.Tessellator: hands the collected vertices to the Canvas.
package net.minecraft.client.renderer;

import net.minecraft.client.main.Canvas;

/**
 * The one tessellator: its WorldRenderer collects vertices, draw sends them to the Canvas.
 */
public class Tessellator {

    private static final Tessellator INSTANCE = new Tessellator();
    private final WorldRenderer renderer = new WorldRenderer();

    /** getInstance. */
    public static Tessellator func_178181_a() {
        return INSTANCE;
    }

    /** getWorldRenderer. */
    public WorldRenderer func_178180_c() {
        return renderer;
    }

    /** draw: draws the collected shape, then forgets it. */
    public void func_78381_a() {
        Canvas.shape(renderer.mode, renderer.xyz, renderer.rgba);
        renderer.xyz.clear();
        renderer.rgba.clear();
    }
}
