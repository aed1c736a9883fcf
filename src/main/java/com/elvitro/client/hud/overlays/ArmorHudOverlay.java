/*
 * Draws the player's four armor slots as a vertical column of item icons at the "armor" HUD
 * element's position. Each icon is followed by a remaining-durability percentage when func_77984_f
 * holds for that stack. It runs after every overlay frame while AetherConfig.armorHudEnabled is
 * set, and draws nothing when there is no player or no registered element.
 */
package com.elvitro.client.hud.overlays;

import com.elvitro.client.config.AetherConfig;
import com.elvitro.client.hud.HudElement;
import com.elvitro.client.hud.HudManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ArmorHudOverlay {

    @SubscribeEvent(priority = EventPriority.LOW)
    public void onRender(RenderGameOverlayEvent.Post event) {
        // Only the ALL pass is handled, so the column is drawn once per frame rather than once per
        // element type.
        if (event.type != RenderGameOverlayEvent.ElementType.ALL) return;
        if (!AetherConfig.armorHudEnabled) return;

        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerSP player = mc.field_71439_g;
        if (player == null) return;

        HudElement el = HudManager.get("armor");
        if (el == null) return;
        HudManager.applyGlobalStyle(el);

        ItemStack[] armor = player.field_71071_by.field_70460_b;
        int x = el.x, y = el.y;

        // These two state calls are mirrored in reverse order after the loop, so they bracket all
        // of the item drawing.
        GlStateManager.func_179091_B();
        RenderHelper.func_74520_c();

        // Armor slots are stored boots-first; draw from the helmet down
        for (int i = 3; i >= 0; i--) {
            ItemStack stack = armor[i];
            if (stack != null) {
                mc.func_175599_af().func_180450_b(stack, x, y);
                mc.func_175599_af().func_180453_a(mc.field_71466_p, stack, x, y, null);
                if (stack.func_77984_f()) {
                    // With func_77952_i at 100 and func_77958_k at 400, this gives (1 - 0.25) *
                    // 100 = 75, drawn as "75%" 18 pixels right of the icon.
                    int durability = (int) ((1f - (float) stack.func_77952_i() / stack.func_77958_k()) * 100);
                    mc.field_71466_p.func_175063_a(durability + "%", x + 18, y + 4, 0xFFFFFF);
                }
            }
            // The row advances even for an empty slot, so each armor piece keeps a fixed row.
            y += 18;
        }

        RenderHelper.func_74518_a();
        GlStateManager.func_179101_C();
    }
}
