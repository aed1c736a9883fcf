// Stand-in for net.minecraft.client.gui.GuiIngameMenu: a plain pause menu.
package net.minecraft.client.gui;

import java.io.IOException;

/**
 * The pause menu: Back to Game, Options and Disconnect (which unloads the world and shows the title screen).
 */
public class GuiIngameMenu extends GuiScreen {

    @Override
    public void func_73866_w_() {
        int x = field_146294_l / 2 - 100, y = field_146295_m / 4 + 24;
        // This stub shows three buttons with ids 0 to 2 and fixed English labels, whereas the
        // vanilla pause menu gives Options id 0 and Back to Game id 4, labels its buttons through
        // I18n, and adds achievements, statistics and Open to LAN.
        field_146292_n.add(new GuiButton(0, x, y, 200, 20, "Back to Game"));
        field_146292_n.add(new GuiButton(1, x, y + 24, 200, 20, "Options"));
        field_146292_n.add(new GuiButton(2, x, y + 48, 200, 20, "Disconnect"));
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        if (button.field_146127_k == 0) {
            field_146297_k.func_147108_a(null);
            field_146297_k.func_71381_h();
        } else if (button.field_146127_k == 1) {
            field_146297_k.func_147108_a(new GuiOptions(this, field_146297_k.field_71474_y));
        } else if (button.field_146127_k == 2) {
            if (field_146297_k.field_71441_e != null) {
                field_146297_k.field_71441_e.func_72882_A();
            }
            field_146297_k.func_71403_a(null);
            field_146297_k.func_147108_a(new GuiMainMenu());
        }
    }

    @Override
    public void func_73863_a(int mx, int my, float partial) {
        drawTitle("Game menu", 40);
        super.func_73863_a(mx, my, partial);
    }
}
