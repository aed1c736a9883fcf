// Stand-in for net.minecraft.client.gui.FontRenderer: strings drawn on the Canvas, 6 pixels per character.
package net.minecraft.client.gui;

import net.minecraft.client.main.Canvas;

/**
 * The game font: measures and draws strings.
 */
public class FontRenderer {

    /** getStringWidth. */
    public int func_78256_a(String s) {
        return Canvas.width(s);
    }

    /** drawStringWithShadow: returns the x where the string ends. */
    public int func_175063_a(String s, float x, float y, int argb) {
        // No shadow is drawn, unlike the game's font, which first draws a darker copy one pixel
        // down and right.
        Canvas.text(s, x, y, argb);
        return (int) x + Canvas.width(s);
    }

    /** drawString: returns the x where the string ends. */
    public int func_78276_b(String s, int x, int y, int argb) {
        Canvas.text(s, x, y, argb);
        return x + Canvas.width(s);
    }
}
