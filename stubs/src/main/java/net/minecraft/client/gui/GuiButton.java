// Stand-in for net.minecraft.client.gui.GuiButton: a plain rectangle with a centred label.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Canvas;

/**
 * A clickable button: id, place, size, label, enabled, visible and hovered.
 */
public class GuiButton extends Gui {

    public int field_146127_k;
    public int field_146128_h;
    public int field_146129_i;
    public int field_146120_f;
    public int field_146121_g;
    public String field_146126_j;
    public boolean field_146124_l = true;
    public boolean field_146125_m = true;
    public boolean field_146123_n;

    public GuiButton(int id, int x, int y, int w, int h, String text) {
        field_146127_k = id;
        field_146128_h = x;
        field_146129_i = y;
        field_146120_f = w;
        field_146121_g = h;
        field_146126_j = text;
    }

    /** drawButton: when visible, updates hovered and draws the rectangle and the label. */
    public void func_146112_a(Minecraft mc, int mx, int my) {
        if (!field_146125_m) {
            return;
        }
        field_146123_n = inside(mx, my);
        // A flat fill and a white or grey label, where the game draws the button texture and tints
        // a hovered label yellow.
        int fill = !field_146124_l ? 0xFF2A2A2A : field_146123_n ? 0xFF6E7FB8 : 0xFF505050;
        func_73734_a(field_146128_h, field_146129_i, field_146128_h + field_146120_f, field_146129_i + field_146121_g, fill);
        Canvas.text(field_146126_j, field_146128_h + (field_146120_f - Canvas.width(field_146126_j)) / 2,
                field_146129_i + (field_146121_g - 8) / 2, field_146124_l ? 0xFFFFFFFF : 0xFFA0A0A0);
    }

    /** mousePressed: enabled, visible and under the mouse. */
    public boolean func_146116_c(Minecraft mc, int mx, int my) {
        return field_146124_l && field_146125_m && inside(mx, my);
    }

    private boolean inside(int mx, int my) {
        return mx >= field_146128_h && my >= field_146129_i
                && mx < field_146128_h + field_146120_f && my < field_146129_i + field_146121_g;
    }
}
