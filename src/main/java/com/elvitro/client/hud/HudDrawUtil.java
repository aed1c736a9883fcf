/*
 * Draws HUD text, backing pills and bordered boxes from an element's position and style, with text
 * scaling done through the GL matrix stack.
 */
package com.elvitro.client.hud;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GlStateManager;

public final class HudDrawUtil {

    private HudDrawUtil() {}

    public static void drawText(Minecraft mc, HudElement el, String text, int defaultColor) {
        if (el == null || text == null || text.isEmpty()) return;
        // A zero colour counts as unset, so the default is used. Opacity below 1 replaces the
        // alpha: 0.5 gives 127 (0x7F).
        int color = el.color != 0 ? el.color : defaultColor;
        if (el.opacity < 1f) {
            int a = (int) (255 * el.opacity);
            color = (a << 24) | (color & 0x00FFFFFF);
        }

        GlStateManager.func_179094_E();
        // The scaled path translates to the element's origin and draws at 0,0, so the position
        // itself isn't scaled: at scale 2 and x 10 the text starts at 10 but is twice as big. The
        // push and pop keep the transform out of later drawing.
        if (el.scale != 1f) {
            GlStateManager.func_179109_b(el.x, el.y, 0.0F);
            GlStateManager.func_179152_a(el.scale, el.scale, 1f);
            if (el.background) {
                drawPill(mc, -2, -2, mc.field_71466_p.func_78256_a(text) + 8, 12, el.opacity);
            }
            mc.field_71466_p.func_175063_a(text, 0.0F, 0.0F, color);
        } else {
            if (el.background) {
                drawPill(mc, el.x - 2, el.y - 2,
                        mc.field_71466_p.func_78256_a(text) + 8, 12, el.opacity);
            }
            mc.field_71466_p.func_175063_a(text, el.x, el.y, color);
        }
        GlStateManager.func_179121_F();
    }

    public static void drawPill(Minecraft mc, int x, int y, int w, int h, float opacity) {
        // Full opacity gives alpha 170 (0xAA). drawBox uses 200 and lays its four 1-pixel borders
        // inside the box.
        int alpha = (int) (170 * opacity);
        int bg = (alpha << 24) | 0x141428;
        Gui.func_73734_a(x, y, x + w, y + h, bg);
    }

    public static void drawBox(int x, int y, int w, int h, int borderColor, float opacity) {
        int alpha = (int) (200 * opacity);
        int bg = (alpha << 24) | 0x141428;
        Gui.func_73734_a(x, y, x + w, y + h, bg);
        Gui.func_73734_a(x, y, x + w, y + 1, borderColor);
        Gui.func_73734_a(x, y + h - 1, x + w, y + h, borderColor);
        Gui.func_73734_a(x, y, x + 1, y + h, borderColor);
        Gui.func_73734_a(x + w - 1, y, x + w, y + h, borderColor);
    }
}
