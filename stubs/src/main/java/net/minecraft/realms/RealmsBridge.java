// Stand-in for net.minecraft.realms.RealmsBridge: opens a plain Realms screen with a Back button.
package net.minecraft.realms;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/**
 * The way into Minecraft Realms; here a screen titled "Minecraft Realms" whose Back button returns to
 * the given parent.
 */
public class RealmsBridge {

    public void switchToRealms(GuiScreen parent) {
        Minecraft.func_71410_x().func_147108_a(new RealmsScreen(parent));
    }

    /** The plain Realms screen. */
    private static class RealmsScreen extends GuiScreen {

        private final GuiScreen parent;

        RealmsScreen(GuiScreen parent) {
            this.parent = parent;
        }

        @Override
        public void func_73866_w_() {
            field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 100, field_146295_m - 28, 200, 20, "Back"));
        }

        @Override
        protected void func_146284_a(GuiButton button) throws IOException {
            field_146297_k.func_147108_a(parent);
        }

        @Override
        public void func_73863_a(int mx, int my, float partial) {
            drawTitle("Minecraft Realms", 20);
            super.func_73863_a(mx, my, partial);
        }
    }
}
