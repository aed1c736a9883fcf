// Stand-in for net.minecraft.client.gui.GuiMultiplayer: a plain server list screen with no servers.
package net.minecraft.client.gui;

import java.io.IOException;

/**
 * The server list: Back (id 0) returns to the parent; Join Server (id 1) does nothing, since no server
 * is ever selected.
 */
public class GuiMultiplayer extends GuiScreen {

    private final GuiScreen parent;

    public GuiMultiplayer(GuiScreen parent) {
        this.parent = parent;
    }

    @Override
    public void func_73866_w_() {
        // Vanilla also has Direct Connect, Add, Edit, Delete and Refresh buttons.
        field_146292_n.add(new GuiButton(0, field_146294_l / 2 + 4, field_146295_m - 28, 150, 20, "Back"));
        field_146292_n.add(new GuiButton(1, field_146294_l / 2 - 154, field_146295_m - 28, 150, 20, "Join Server"));
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        if (button.field_146127_k == 0) {
            field_146297_k.func_147108_a(parent);
        }
    }

    @Override
    public void func_73863_a(int mx, int my, float partial) {
        drawTitle("Play Multiplayer", 20);
        super.func_73863_a(mx, my, partial);
    }
}
