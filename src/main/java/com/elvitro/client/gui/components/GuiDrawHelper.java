package com.elvitro.client.gui.components;

import net.minecraft.client.gui.Gui;

/** Exposes Gui's protected gradient rectangle drawing as a static utility. */
public class GuiDrawHelper extends Gui {

    /**
     * Gui's gradient method is an instance method, so a single instance is kept to call it from
     * static code.
     */
    private static final GuiDrawHelper INSTANCE = new GuiDrawHelper();

    public static void gradientRect(int left, int top, int right, int bottom,
                                    int startColor, int endColor) {
        INSTANCE.func_73733_a(left, top, right, bottom, startColor, endColor);
    }
}
