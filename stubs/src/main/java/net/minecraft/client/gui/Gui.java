// Stand-in for net.minecraft.client.gui.Gui: flat and gradient rectangles drawn on the Canvas.
package net.minecraft.client.gui;

import net.minecraft.client.main.Canvas;

/**
 * Base of screens and buttons: the two rectangle helpers.
 */
public class Gui {

    /** drawRect: a filled rectangle. */
    public static void func_73734_a(int l, int t, int r, int b, int argb) {
        // Edges go to the Canvas as given; the game's version swaps reversed ones first.
        Canvas.rect(l, t, r, b, argb);
    }

    /** drawGradientRect: top colour at the top edge, bottom colour at the bottom edge. */
    protected void func_73733_a(int l, int t, int r, int b, int argbTop, int argbBottom) {
        Canvas.gradient(l, t, r, b, argbTop, argbBottom);
    }
}
