// Stand-in for net.minecraft.client.renderer.GlStateManager: matrix calls go to the Canvas, GL switches do nothing.
package net.minecraft.client.renderer;

import net.minecraft.client.main.Canvas;

/**
 * The GL state front: push, pop, translate and scale act on the Canvas matrix; the Canvas draws without
 * textures, lighting, culling or blend modes, so those switches keep no state.
 */
public class GlStateManager {

    /** pushMatrix. */
    public static void func_179094_E() {
        Canvas.push();
    }

    /** popMatrix. */
    public static void func_179121_F() {
        Canvas.pop();
    }

    /** translate. */
    public static void func_179109_b(float x, float y, float z) {
        Canvas.translate(x, y, z);
    }

    /** translate. */
    public static void func_179137_b(double x, double y, double z) {
        Canvas.translate(x, y, z);
    }

    /** scale. */
    public static void func_179152_a(float x, float y, float z) {
        Canvas.scale(x, y, z);
    }

    /** enableRescaleNormal. */
    public static void func_179091_B() {
    }

    /** disableRescaleNormal. */
    public static void func_179101_C() {
    }

    /** disableTexture2D. */
    public static void func_179090_x() {
    }

    /** enableTexture2D. */
    public static void func_179098_w() {
    }

    /** disableLighting. */
    public static void func_179140_f() {
    }

    /** enableLighting. */
    public static void func_179145_e() {
    }

    /** disableCull. */
    public static void func_179129_p() {
    }

    /** enableCull. */
    public static void func_179089_o() {
    }

    /** enableBlend. */
    public static void func_179147_l() {
    }

    /** disableBlend. */
    public static void func_179084_k() {
    }

    /** tryBlendFuncSeparate. */
    public static void func_179120_a(int src, int dst, int srcAlpha, int dstAlpha) {
    }
}
