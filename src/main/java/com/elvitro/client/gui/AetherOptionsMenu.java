/*
 * Draws the options screen over the shared animated background with a centred panel and title,
 * leaving the inherited options to the superclass.
 */
package com.elvitro.client.gui;

import com.elvitro.client.gui.components.GuiBackground;
import com.elvitro.common.AetherColors;

import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.settings.GameSettings;

public class AetherOptionsMenu extends GuiOptions {

    public AetherOptionsMenu(GuiScreen parent, GameSettings settings) {
        super(parent, settings);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        GuiBackground.draw(this, mouseX, mouseY, partialTicks);
        GuiBackground.drawPanel(this.field_146294_l / 2 - 170, 20, 340, this.field_146295_m - 40);
        String title = "Options";
        int tw = this.field_146289_q.func_78256_a(title);
        // The title is drawn before the superclass call, so inherited output is layered over it; y
        // 28 is 8 pixels below the panel top at 20.
        this.field_146289_q.func_175063_a(title, this.field_146294_l / 2 - tw / 2, 28.0F, AetherColors.CYAN);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
