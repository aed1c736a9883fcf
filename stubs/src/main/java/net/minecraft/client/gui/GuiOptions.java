// Stand-in for net.minecraft.client.gui.GuiOptions: a plain options screen with a Done button.
package net.minecraft.client.gui;

import java.io.IOException;

import net.minecraft.client.settings.GameSettings;

/**
 * The options screen: a title and Done, which goes back to the screen that opened it.
 */
public class GuiOptions extends GuiScreen {

    private final GuiScreen parent;

    public GuiOptions(GuiScreen parent, GameSettings settings) {
        // The settings are ignored; vanilla's options screen edits them.
        this.parent = parent;
    }

    @Override
    public void func_73866_w_() {
        field_146292_n.add(new GuiButton(200, field_146294_l / 2 - 100, field_146295_m / 6 + 168, 200, 20, "Done"));
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        if (button.field_146127_k == 200) {
            field_146297_k.func_147108_a(parent);
        }
    }

    @Override
    public void func_73863_a(int mx, int my, float partial) {
        drawTitle("Options", 15);
        super.func_73863_a(mx, my, partial);
    }
}
