// Stand-in for net.minecraft.client.gui.GuiScreen: a screen holding buttons, fed input by the host.
package net.minecraft.client.gui;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

/**
 * A screen: its size, buttons and font, the input handlers subclasses override, and the entry points
 * the host calls to deliver keys and mouse input.
 */
public class GuiScreen extends Gui {

    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
    protected FontRenderer field_146289_q;

    /** initGui: adds the buttons. */
    public void func_73866_w_() {
    }

    /** actionPerformed: a button was clicked. */
    protected void func_146284_a(GuiButton button) throws IOException {
    }

    /** drawScreen: draws each button. */
    public void func_73863_a(int mx, int my, float partial) {
        for (int i = 0; i < field_146292_n.size(); i++) {
            field_146292_n.get(i).func_146112_a(field_146297_k, mx, my);
        }
    }

    /** mouseClicked: a left click runs the first button under the mouse. */
    protected void func_73864_a(int mx, int my, int button) throws IOException {
        if (button != 0) {
            return;
        }
        for (int i = 0; i < field_146292_n.size(); i++) {
            GuiButton b = field_146292_n.get(i);
            if (b.func_146116_c(field_146297_k, mx, my)) {
                // Vanilla also plays the button's click sound and keeps it as the selected button;
                // this does neither.
                func_146284_a(b);
                return;
            }
        }
    }

    /** keyTyped: Escape closes the screen. */
    protected void func_73869_a(char c, int key) throws IOException {
        if (key == 1) {
            // Vanilla then calls setIngameFocus if no screen is left; this does not.
            field_146297_k.func_147108_a(null);
        }
    }

    /** mouseClickMove: a drag with a button held. */
    protected void func_146273_a(int mx, int my, int button, long ms) {
    }

    /** mouseReleased. */
    protected void func_146286_b(int mx, int my, int state) {
    }

    /** doesGuiPauseGame. */
    public boolean func_73868_f() {
        return true;
    }

    /** setWorldAndResolution: takes the game, its font and the size, then rebuilds the buttons. */
    public void func_146280_a(Minecraft mc, int w, int h) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = w;
        field_146295_m = h;
        field_146292_n.clear();
        func_73866_w_();
    }

    public void hostKey(char c, int key) {
        try {
            func_73869_a(c, key);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void hostClick(int x, int y, int button) {
        try {
            func_73864_a(x, y, button);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void hostDrag(int x, int y, int button, long ms) {
        func_146273_a(x, y, button, ms);
    }

    public void hostRelease(int x, int y, int button) {
        func_146286_b(x, y, button);
    }

    /** Draws a white title centred across the screen at this height, as the plain vanilla screens do. */
    protected void drawTitle(String title, int y) {
        field_146289_q.func_175063_a(title, field_146294_l / 2 - field_146289_q.func_78256_a(title) / 2, y, 0xFFFFFFFF);
    }

    /** The button list, for the host's status. */
    public List<GuiButton> hostButtons() {
        return field_146292_n;
    }
}
