/*
 * Shows W, A, S, D, the two mouse buttons and space as a grid of boxes that fill cyan while held.
 * tick samples the key bindings and mouse into the boolean fields, and onRender only reads them.
 * The display therefore reflects the last tick rather than the moment of drawing. Drawing is gated
 * by AetherConfig.keystrokesEnabled and by the presence of the "keystrokes" element.
 */
package com.elvitro.client.hud.overlays;

import com.elvitro.client.config.AetherConfig;
import com.elvitro.client.hud.HudDrawUtil;
import com.elvitro.client.hud.HudElement;
import com.elvitro.client.hud.HudManager;
import com.elvitro.common.AetherColors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.lwjgl.input.Mouse;

public class KeystrokesOverlay {

    private boolean w, a, s, d, lmb, rmb, space;

    public void tick() {
        Minecraft mc = Minecraft.func_71410_x();
        // Without field_71474_y nothing is sampled, and the fields keep their previous values.
        if (mc.field_71474_y == null) return;
        w = mc.field_71474_y.field_74351_w.func_151470_d();
        a = mc.field_71474_y.field_74370_x.func_151470_d();
        s = mc.field_71474_y.field_74368_y.func_151470_d();
        d = mc.field_71474_y.field_74366_z.func_151470_d();
        space = mc.field_71474_y.field_74314_A.func_151470_d();
        // Mouse buttons 0 and 1 are read directly from LWJGL rather than through the key bindings.
        lmb = Mouse.isButtonDown(0);
        rmb = Mouse.isButtonDown(1);
    }

    @SubscribeEvent(priority = EventPriority.LOW)
    public void onRender(RenderGameOverlayEvent.Post event) {
        if (event.type != RenderGameOverlayEvent.ElementType.ALL) return;
        if (!AetherConfig.keystrokesEnabled) return;

        HudElement el = HudManager.get("keystrokes");
        if (el == null) return;
        HudManager.applyGlobalStyle(el);
        int x = el.x, y = el.y;
        // With 18-pixel keys and 2-pixel gaps, W sits at x + 20 and the A/S/D row at y + 20. The
        // mouse row sits 4 pixels lower, at y + 44, and is 12 pixels tall.
        int kw = 18, kh = 18, gap = 2;

        int on = AetherColors.CYAN;
        int off = 0x66141428;
        int border = AetherColors.PURPLE;

        drawKey(x + kw + gap, y, kw, kh, w, on, off, border, el.opacity);
        drawKey(x, y + kh + gap, kw, kh, a, on, off, border, el.opacity);
        drawKey(x + kw + gap, y + kh + gap, kw, kh, s, on, off, border, el.opacity);
        drawKey(x + (kw + gap) * 2, y + kh + gap, kw, kh, d, on, off, border, el.opacity);
        drawKey(x, y + (kh + gap) * 2 + 4, kw, 12, lmb, on, off, border, el.opacity);
        drawKey(x + kw + gap, y + (kh + gap) * 2 + 4, kw, 12, rmb, on, off, border, el.opacity);
        // The space bar spans two key widths plus a gap, 38 pixels, starting at x + 40.
        drawKey(x + (kw + gap) * 2, y + (kh + gap) * 2 + 4, kw * 2 + gap, 12, space, on, off, border, el.opacity);
    }

    private void drawKey(int x, int y, int w, int h, boolean pressed, int on, int off, int border, float opacity) {
        int color = pressed ? on : off;
        // Scale the fill alpha by the element opacity
        if (opacity < 1f) {
            // The off fill has alpha 0x66 (102); at opacity 0.5 this becomes 51, and the RGB bits
            // are left unchanged.
            int a = (int)(((color >> 24) & 0xFF) * opacity);
            color = (a << 24) | (color & 0x00FFFFFF);
        }
        HudDrawUtil.drawBox(x, y, w, h, border, opacity);
        // The fill is inset one pixel on each side so the border box drawn just before stays
        // visible around it.
        Gui.func_73734_a(x + 1, y + 1, x + w - 1, y + h - 1, color);
    }
}
