// Stand-in for net.minecraft.client.gui.ScaledResolution: the display size at GUI scale 1.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Canvas;

/**
 * The GUI-space size of the display; the stand-in always uses GUI scale 1.
 */
public class ScaledResolution {

    /**
     * The GUI scale setting is ignored.
     */
    public ScaledResolution(Minecraft mc) {
    }

    /** getScaledWidth. */
    public int func_78326_a() {
        return Canvas.WIDTH;
    }

    /** getScaledHeight. */
    public int func_78328_b() {
        return Canvas.HEIGHT;
    }
}
