// Stand-in for net.minecraft.client.renderer.entity.RenderItem: item icons, stack sizes and durability bars on the Canvas.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.main.Canvas;
import net.minecraft.item.ItemStack;

/**
 * Draws item stacks in 16x16 GUI slots.
 */
public class RenderItem {

    /** renderItemAndEffectIntoGUI: the item's icon. */
    public void func_180450_b(ItemStack stack, int x, int y) {
        if (stack != null) {
            Canvas.item(stack.func_77973_b().name, x, y);
        }
    }

    /**
     * renderItemOverlayIntoGUI: the text (or the stack size when above 1) at the slot's bottom right, and
     * a durability bar, green to red, when the item is damaged.
     */
    public void func_180453_a(FontRenderer fr, ItemStack stack, int x, int y, String text) {
        if (stack == null) {
            return;
        }
        String s = text != null ? text : stack.field_77994_a > 1 ? String.valueOf(stack.field_77994_a) : null;
        if (s != null) {
            fr.func_175063_a(s, x + 17 - fr.func_78256_a(s), y + 9, 0xFFFFFFFF);
        }
        if (stack.func_77984_f() && stack.func_77952_i() > 0) {
            double left = Math.max(0, 1 - (double) stack.func_77952_i() / stack.func_77958_k());
            int bar = (int) Math.round(13 * left);
            int red = (int) Math.round(255 * (1 - left)), green = (int) Math.round(255 * left);
            Gui.func_73734_a(x + 2, y + 13, x + 15, y + 15, 0xFF000000);
            Gui.func_73734_a(x + 2, y + 13, x + 2 + bar, y + 14, 0xFF000000 | red << 16 | green << 8);
        }
    }
}
