/*
 * A two-state switch button that draws a coloured track and a white knob. It holds its own on/off
 * flag, which callers read and set; drawing never changes it.
 */
package com.elvitro.client.gui.components;

import com.elvitro.common.AetherColors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;

public class ToggleSwitch extends GuiButton {

    private boolean state;

    public ToggleSwitch(int id, int x, int y, String label, boolean initial) {
        super(id, x, y, 200, 20, label);
        this.state = initial;
        // The superclass gets 200 by 20, then the size becomes 36 by 14 for drawing and the hover
        // check.
        this.field_146120_f = 36;
        this.field_146121_g = 14;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    @Override
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        if (!field_146125_m) return;
        field_146123_n = mouseX >= field_146128_h && mouseY >= field_146129_i
                && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;

        int track = state ? AetherColors.CYAN : AetherColors.PURPLE;
        ModernButton.drawRoundedRect(field_146128_h, field_146129_i + 3, field_146128_h + field_146120_f,
                field_146129_i + field_146121_g - 3, 5, track);

        // With width 36 the knob spans x+24 to x+34 when on and x+2 to x+12 when off; the track is
        // inset 3 pixels top and bottom.
        int knobX = state ? field_146128_h + field_146120_f - 12 : field_146128_h + 2;
        Gui.func_73734_a(knobX, field_146129_i + 2, knobX + 10, field_146129_i + field_146121_g - 2, AetherColors.WHITE);
    }
}
