/*
 * Draws the title screen from GuiBackground plus four stacked ModernButtons, then sends each
 * button id to the world list, AetherMultiplayerMenu, AetherOptionsMenu or func_71400_g.
 */
package com.elvitro.client.gui;

import com.elvitro.ElviTro;
import com.elvitro.client.gui.components.GuiBackground;
import com.elvitro.client.gui.components.ModernButton;
import com.elvitro.common.AetherColors;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiSelectWorld;

public class AetherMainMenu extends GuiScreen {

    @Override
    public void func_73866_w_() {
        this.field_146292_n.clear();
        int cx = this.field_146294_l / 2;
        int bw = 200;
        int bh = 22;
        // The buttons start 10 pixels below the centre and step 28, leaving 6 pixels between the
        // 22-pixel buttons; on a 480-high screen they sit at 250, 278, 306 and 334.
        int startY = this.field_146295_m / 2 + 10;

        this.field_146292_n.add(new ModernButton(0, cx - bw / 2, startY, bw, bh, "Singleplayer"));
        this.field_146292_n.add(new ModernButton(1, cx - bw / 2, startY + 28, bw, bh, "Multiplayer"));
        this.field_146292_n.add(new ModernButton(2, cx - bw / 2, startY + 56, bw, bh, "Options"));
        this.field_146292_n.add(new ModernButton(3, cx - bw / 2, startY + 84, bw, bh, "Quit Game"));
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        // Ids 0 to 3 follow the order the buttons are added in func_73866_w_, and any other id
        // does nothing.
        switch (button.field_146127_k) {
            case 0: // Singleplayer
                // This screen is passed as the parent to the world list, multiplayer and options
                // screens.
                this.field_146297_k.func_147108_a(new GuiSelectWorld(this));
                break;
            case 1: // Multiplayer
                this.field_146297_k.func_147108_a(new AetherMultiplayerMenu(this));
                break;
            case 2: // Options
                this.field_146297_k.func_147108_a(new AetherOptionsMenu(this, this.field_146297_k.field_71474_y));
                break;
            case 3: // Quit
                this.field_146297_k.func_71400_g();
                break;
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Draws the background, then the logo a quarter of the way down, then the superclass, then
        // the version text, so each later layer sits over the ones before it.
        GuiBackground.draw(this, mouseX, mouseY, partialTicks);
        GuiBackground.drawLogo(this.field_146297_k, this.field_146294_l / 2, this.field_146295_m / 4 - 20);

        super.func_73863_a(mouseX, mouseY, partialTicks);

        // Version text
        String version = ElviTro.VERSION + " | Minecraft 1.8.9";
        // The version line is pinned 10 pixels above the bottom edge, so it follows the screen
        // height.
        this.field_146297_k.field_71466_p.func_78276_b(version, 4, this.field_146295_m - 10, AetherColors.SILVER);
    }

    @Override
    public boolean func_73868_f() {
        return false;
    }
}
