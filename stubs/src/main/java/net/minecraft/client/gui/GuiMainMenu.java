// Stand-in for net.minecraft.client.gui.GuiMainMenu: a plain title screen with four buttons.
package net.minecraft.client.gui;

import java.io.IOException;

/**
 * The title screen: Singleplayer, Multiplayer, Options and Quit Game.
 */
public class GuiMainMenu extends GuiScreen {

    @Override
    public void func_73866_w_() {
        int x = field_146294_l / 2 - 100, y = field_146295_m / 4 + 48;
        // Here the ids 0 to 3 follow list order, whereas vanilla gives Options 0, Singleplayer 1,
        // Multiplayer 2 and Quit 4, and adds Realms and language buttons.
        field_146292_n.add(new GuiButton(0, x, y, 200, 20, "Singleplayer"));
        field_146292_n.add(new GuiButton(1, x, y + 24, 200, 20, "Multiplayer"));
        field_146292_n.add(new GuiButton(2, x, y + 48, 200, 20, "Options"));
        field_146292_n.add(new GuiButton(3, x, y + 72, 200, 20, "Quit Game"));
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        switch (button.field_146127_k) {
            case 0:
                field_146297_k.func_147108_a(new GuiSelectWorld(this));
                break;
            case 1:
                field_146297_k.func_147108_a(new GuiMultiplayer(this));
                break;
            case 2:
                field_146297_k.func_147108_a(new GuiOptions(this, field_146297_k.field_71474_y));
                break;
            case 3:
                field_146297_k.func_71400_g();
                break;
            default:
                break;
        }
    }

    @Override
    public void func_73863_a(int mx, int my, float partial) {
        // This stub draws the word as plain text, where the vanilla title screen draws a logo
        // texture.
        drawTitle("Minecraft", field_146295_m / 4);
        super.func_73863_a(mx, my, partial);
    }
}
