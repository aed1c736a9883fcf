package com.elvitro.client.gui.components;

import com.elvitro.common.AetherColors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;

/**
 * Flat button drawn as a rounded panel in the mod's colours, lighter while hovered, with its label
 * centred.
 */
public class ModernButton extends GuiButton {

    public ModernButton(int id, int x, int y, int w, int h, String label) {
        super(id, x, y, w, h, label);
    }

    @Override
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        // When field_146125_m is false nothing is drawn and field_146123_n keeps its previous
        // value.
        if (!field_146125_m) return;
        // Left and top edges count, right and bottom don't, the same rule HudElement.contains
        // uses.
        field_146123_n = mouseX >= field_146128_h && mouseY >= field_146129_i
                && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;

        int fill = field_146123_n ? AetherColors.PURPLE : AetherColors.MIDNIGHT;
        drawRoundedRect(field_146128_h, field_146129_i, field_146128_h + field_146120_f,
                field_146129_i + field_146121_g, 4, fill);

        int tw = mc.field_71466_p.func_78256_a(field_146126_j);
        // Centred across by the measured width. The label is taken as 8 pixels tall, so a height
        // of 20 puts it 6 down.
        mc.field_71466_p.func_175063_a(field_146126_j, field_146128_h + (field_146120_f - tw) / 2,
                field_146129_i + (field_146121_g - 8) / 2, field_146123_n ? AetherColors.CYAN : AetherColors.WHITE);
    }

    /**
     * Fills the box with its corners rounded off; the radius is capped at half the shorter side.
     * Rows never overlap, so a translucent colour stays even.
     */
    public static void drawRoundedRect(int left, int top, int right, int bottom, int radius, int argb) {
        // Capping at half the shorter side keeps the top and bottom corner rows from crossing;
        // radius 4 on a 20 by 6 box becomes 3.
        int r = Math.min(radius, Math.min(right - left, bottom - top) / 2);
        for (int i = 0; i < r; i++) {
            // Each corner row is inset by how far the quarter circle curves in at that height.
            double dy = r - i - 0.5;
            // Measured at the middle of row i: for r = 4, dy runs 3.5, 2.5, 1.5, 0.5, giving
            // insets 2, 1, 0, 0.
            int inset = r - (int) Math.round(Math.sqrt(r * r - dy * dy));
            Gui.func_73734_a(left + inset, top + i, right - inset, top + i + 1, argb);
            Gui.func_73734_a(left + inset, bottom - i - 1, right - inset, bottom - i, argb);
        }
        // The band covers only rows r to bottom - r, so no pixel is filled twice. With a zero
        // radius it is the whole box.
        Gui.func_73734_a(left, top + r, right, bottom - r, argb);
    }
}
