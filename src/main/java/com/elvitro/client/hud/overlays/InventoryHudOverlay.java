/*
 * Draws the first nine slots of the player's field_70462_a inventory as a horizontal strip at the
 * "inventory" HUD element. An occupied slot is drawn as an item icon and an empty one as a
 * translucent 16 by 16 square. It runs after each overlay frame while
 * AetherConfig.inventoryHudEnabled is set and both the player and the element exist.
 */
package com.elvitro.client.hud.overlays;

import com.elvitro.client.config.AetherConfig;
import com.elvitro.client.hud.HudElement;
import com.elvitro.client.hud.HudManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class InventoryHudOverlay {

    @SubscribeEvent(priority = EventPriority.LOW)
    public void onRender(RenderGameOverlayEvent.Post event) {
        if (event.type != RenderGameOverlayEvent.ElementType.ALL) return;
        if (!AetherConfig.inventoryHudEnabled) return;

        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null) return;

        HudElement el = HudManager.get("inventory");
        if (el == null) return;
        HudManager.applyGlobalStyle(el);

        int x = el.x, y = el.y;

        GlStateManager.func_179091_B();
        RenderHelper.func_74520_c();

        // Slots 0 to 8 are read, each 20 pixels from the last, so slot 8 starts at x + 160 and the
        // strip ends at x + 176.
        for (int i = 0; i < 9; i++) {
            ItemStack stack = mc.field_71439_g.field_71071_by.field_70462_a[i];
            int sx = x + i * 20;
            if (stack != null) {
                mc.func_175599_af().func_180450_b(stack, sx, y);
                mc.func_175599_af().func_180453_a(mc.field_71466_p, stack, sx, y, null);
            } else {
                // The placeholder square keeps empty slots visible, so the strip always spans all
                // nine positions.
                Gui.func_73734_a(sx, y, sx + 16, y + 16, 0x44141428);
            }
        }

        RenderHelper.func_74518_a();
        GlStateManager.func_179101_C();
    }
}
