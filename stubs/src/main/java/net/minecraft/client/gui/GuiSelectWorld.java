// Stand-in for net.minecraft.client.gui.GuiSelectWorld: a plain, empty world list.
package net.minecraft.client.gui;

import java.io.IOException;

/**
 * The world list: a title and Cancel, which goes back to the parent.
 */
public class GuiSelectWorld extends GuiScreen {

    private final GuiScreen parent;

    public GuiSelectWorld(GuiScreen parent) {
        this.parent = parent;
    }

    @Override
    public void func_73866_w_() {
        // Vanilla lists the saves here; this list stays empty.
        field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 100, field_146295_m - 28, 200, 20, "Cancel"));
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        if (button.field_146127_k == 0) {
            field_146297_k.func_147108_a(parent);
        }
    }

    @Override
    public void func_73863_a(int mx, int my, float partial) {
        drawTitle("Select World", 20);
        super.func_73863_a(mx, my, partial);
    }
}
