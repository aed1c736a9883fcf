/*
 * Lets the user drag HUD elements with the left button and save their layout. A press picks an
 * element and records the grab offset, drag events move it on a 4-pixel grid, and release drops
 * it. The dragging field and the element's own flag are set and cleared together.
 */
package com.elvitro.client.gui;

import com.elvitro.client.config.AetherConfig;
import com.elvitro.client.gui.components.ModernButton;
import com.elvitro.client.hud.HudElement;
import com.elvitro.client.hud.HudManager;
import com.elvitro.common.AetherColors;

import java.io.IOException;
import java.util.Map;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class HudEditorScreen extends GuiScreen {

    private HudElement dragging;
    private int dragOffsetX, dragOffsetY;

    @Override
    public void func_73866_w_() {
        this.field_146292_n.clear();
        this.field_146292_n.add(new ModernButton(0, this.field_146294_l / 2 - 60, this.field_146295_m - 30, 120, 20, "Save & Close"));
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        // Saving happens before the screen is replaced, so it writes the positions the drags left
        // in the shared elements.
        if (button.field_146127_k == 0) {
            HudManager.saveLayout();
            field_146297_k.func_147108_a(null);
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_73733_a(0, 0, this.field_146294_l, this.field_146295_m, 0x66000000, 0x66000000);
        this.field_146289_q.func_175063_a("HUD Editor - drag modules | global scale: " + AetherConfig.hudScale,
                8.0F, 8.0F, AetherColors.CYAN);

        for (Map.Entry<String, HudElement> entry : HudManager.getAll().entrySet()) {
            HudElement el = entry.getValue();
            // Each element's scale, opacity and background are overwritten from config every
            // frame, so per-element values loaded from the layout don't survive a visit to the
            // editor.
            HudManager.applyGlobalStyle(el);
            int border = el.dragging ? AetherColors.GOLD : AetherColors.CYAN;
            Gui.func_73734_a(el.x - 2, el.y - 2, el.x + el.width + 2, el.y + el.height + 2, border);
            this.field_146289_q.func_175063_a("[" + entry.getKey().toUpperCase() + "]", el.x, el.y, AetherColors.WHITE);
        }
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton == 0) {
            for (HudElement el : HudManager.getAll().values()) {
                // The first hit in HashMap iteration order wins when elements overlap. Returning
                // skips the superclass, so the press isn't passed on to the buttons, and the
                // stored offset stops the element's corner jumping to the cursor.
                if (el.contains(mouseX, mouseY)) {
                    dragging = el;
                    dragging.dragging = true;
                    dragOffsetX = mouseX - el.x;
                    dragOffsetY = mouseY - el.y;
                    return;
                }
            }
        }
        super.func_73864_a(mouseX, mouseY, mouseButton);
    }

    @Override
    protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
        if (dragging != null && clickedMouseButton == 0) {
            // Integer division snaps to multiples of 4: cursor 53 with offset 10 gives 43/4*4 =
            // 40. Java truncates toward zero, so -5 becomes -4, not -8.
            dragging.x = (mouseX - dragOffsetX) / 4 * 4;
            dragging.y = (mouseY - dragOffsetY) / 4 * 4;
        }
        super.func_146273_a(mouseX, mouseY, clickedMouseButton, timeSinceLastClick);
    }

    @Override
    protected void func_146286_b(int mouseX, int mouseY, int state) {
        if (dragging != null) {
            // Resetting the element's flag returns its border from gold to cyan.
            dragging.dragging = false;
            dragging = null;
        }
        super.func_146286_b(mouseX, mouseY, state);
    }

    @Override
    public boolean func_73868_f() {
        return false;
    }
}
