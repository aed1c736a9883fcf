/*
 * Draws the multiplayer screen over the shared animated background and a centred panel, then swaps
 * one inherited button for a ModernButton. Drawing goes background, panel, superclass content,
 * then title, so the title ends up on top. Setup calls the superclass first because the swap reads
 * the buttons it creates.
 */
package com.elvitro.client.gui;

import com.elvitro.client.gui.components.GuiBackground;
import com.elvitro.client.gui.components.ModernButton;
import com.elvitro.common.AetherColors;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiScreen;

public class AetherMultiplayerMenu extends GuiMultiplayer {

    private final GuiScreen parent;

    public AetherMultiplayerMenu(GuiScreen parent) {
        super(parent);
        this.parent = parent;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        GuiBackground.draw(this, mouseX, mouseY, partialTicks);

        // A panel 320 wide at half the width minus 160 is centred, and height minus 64 starting at
        // 32 leaves 32-pixel margins above and below.
        GuiBackground.drawPanel(this.field_146294_l / 2 - 160, 32, 320, this.field_146295_m - 64);

        super.func_73863_a(mouseX, mouseY, partialTicks);

        String title = "Multiplayer";
        int tw = this.field_146289_q.func_78256_a(title);
        this.field_146289_q.func_175063_a(title, this.field_146294_l / 2 - tw / 2, 40.0F, AetherColors.CYAN);
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // Replace the first join/back button found with a modern version
        for (GuiButton btn : this.field_146292_n) {
            if (btn.field_146127_k != 0 && btn.field_146127_k != 1) continue;
            int x = btn.field_146128_h;
            int y = btn.field_146129_i;
            int w = btn.field_146120_f;
            int h = btn.field_146121_g;
            String label = btn.field_146126_j;
            int id = btn.field_146127_k;
            this.field_146292_n.remove(btn);
            // The copy keeps the id, bounds and label, so id-based click handling still matches,
            // though it now sits at the end of the list; the break stops iteration right after the
            // list changes.
            this.field_146292_n.add(new ModernButton(id, x, y, w, h, label));
            break;
        }
    }
}
