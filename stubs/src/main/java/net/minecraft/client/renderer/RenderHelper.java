// Stand-in for net.minecraft.client.renderer.RenderHelper: item lighting switches that keep no state.
package net.minecraft.client.renderer;

/**
 * Item lighting on and off; the Canvas draws items unlit, so both do nothing.
 */
public class RenderHelper {

    /** enableGUIStandardItemLighting. */
    public static void func_74520_c() {
    }

    /** disableStandardItemLighting. */
    public static void func_74518_a() {
    }
}
