/*
 * Replaces the pause menu's buttons with four ModernButtons and its drawing with a dark overlay, a
 * panel and a title, then routes each button by its id. Disconnect and Title Screen both go
 * through disconnect, which chooses the next screen based on whether the game is local, on Realms
 * or on another server.
 */
package com.elvitro.client.gui;

import com.elvitro.client.gui.components.GuiBackground;
import com.elvitro.client.gui.components.ModernButton;
import com.elvitro.common.AetherColors;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.realms.RealmsBridge;

public class AetherIngameMenu extends GuiIngameMenu {

    private static final int BTN_BACK = 0;
    private static final int BTN_OPTIONS = 1;
    private static final int BTN_DISCONNECT = 2;
    private static final int BTN_TITLE = 3;

    @Override
    public void func_73866_w_() {
        this.field_146292_n.clear();
        int cx = this.field_146294_l / 2;
        int y = this.field_146295_m / 2 - 40;
        this.field_146292_n.add(new ModernButton(BTN_BACK, cx - 90, y, 180, 20, "Back to Game"));
        this.field_146292_n.add(new ModernButton(BTN_OPTIONS, cx - 90, y + 26, 180, 20, "Options"));
        // func_71387_A picks this label, and in disconnect it also sends a local game back to
        // AetherMainMenu, so the two always agree.
        this.field_146292_n.add(new ModernButton(BTN_DISCONNECT, cx - 90, y + 52, 180, 20,
            this.field_146297_k.func_71387_A() ? "Save & Quit" : "Disconnect"));
        this.field_146292_n.add(new ModernButton(BTN_TITLE, cx - 90, y + 78, 180, 20, "Title Screen"));
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        switch (button.field_146127_k) {
            case BTN_BACK:
                this.field_146297_k.func_147108_a(null);
                this.field_146297_k.func_71381_h();
                break;
            case BTN_OPTIONS:
                this.field_146297_k.func_147108_a(new AetherOptionsMenu(this, this.field_146297_k.field_71474_y));
                break;
            case BTN_DISCONNECT:
                disconnect(false);
                break;
            case BTN_TITLE:
                disconnect(true);
                break;
        }
    }

    private void disconnect(boolean toTitle) {
        // Both flags are read before the two calls below and decide the next screen after those
        // calls.
        boolean singleplayer = this.field_146297_k.func_71387_A();
        boolean realms = this.field_146297_k.func_181540_al();
        this.field_146297_k.field_71441_e.func_72882_A();
        this.field_146297_k.func_71403_a(null);
        // Title Screen, or either button in a local game, leads to AetherMainMenu. Otherwise,
        // Realms goes through RealmsBridge with AetherMainMenu to return to, and any other server
        // opens AetherMultiplayerMenu with a new AetherMainMenu as its parent.
        if (toTitle || singleplayer) {
            this.field_146297_k.func_147108_a(new AetherMainMenu());
        } else if (realms) {
            new RealmsBridge().switchToRealms(new AetherMainMenu());
        } else {
            this.field_146297_k.func_147108_a(new AetherMultiplayerMenu(new AetherMainMenu()));
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_73733_a(0, 0, this.field_146294_l, this.field_146295_m, 0x99000000, 0x99000000);
        // The 200 by 160 panel is centred. The four 20-pixel buttons start 40 above the centre and
        // step 26, so the last one ends 58 below the centre, inside the panel's 80.
        GuiBackground.drawPanel(this.field_146294_l / 2 - 100, this.field_146295_m / 2 - 80, 200, 160);
        String title = "Game Menu";
        int tw = this.field_146289_q.func_78256_a(title);
        this.field_146289_q.func_175063_a(title, this.field_146294_l / 2 - tw / 2, this.field_146295_m / 2 - 68, AetherColors.GOLD);
        // Only the buttons are drawn: the vanilla pause menu's own drawing would dim the panel and
        // add its title.
        for (GuiButton button : this.field_146292_n) {
            button.func_146112_a(this.field_146297_k, mouseX, mouseY);
        }
    }
}
