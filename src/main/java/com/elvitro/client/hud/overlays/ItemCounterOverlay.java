/*
 * Shows the held item's name with its remaining-durability percentage, then totals of ender pearls
 * and fishing rods across field_70462_a, stacked downward from the "items" HUD element. Each line
 * is drawn only when it has something to show. y advances only after a drawn line, so later lines
 * move up when earlier ones are skipped. countItem does the inventory scan and drawDurability
 * builds the colored label.
 */
package com.elvitro.client.hud.overlays;

import com.elvitro.client.config.AetherConfig;
import com.elvitro.client.hud.HudElement;
import com.elvitro.client.hud.HudManager;
import com.elvitro.common.AetherColors;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemEnderPearl;
import net.minecraft.item.ItemFishingRod;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ItemCounterOverlay {

    @SubscribeEvent(priority = EventPriority.LOW)
    public void onRender(RenderGameOverlayEvent.Post event) {
        if (event.type != RenderGameOverlayEvent.ElementType.ALL) return;
        if (!AetherConfig.itemCounterEnabled) return;

        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null) return;

        HudElement el = HudManager.get("items");
        if (el == null) return;
        HudManager.applyGlobalStyle(el);
        int x = el.x, y = el.y;

        // Held item durability
        ItemStack held = mc.field_71439_g.func_70694_bm();
        if (held != null && held.func_77984_f()) {
            drawDurability(mc, x, y, held);
            // The durability line takes 12 pixels, while each count line below takes 10.
            y += 12;
        }

        // Pearl count
        int pearls = countItem(mc, ItemEnderPearl.class);
        // Fishing rod count
        int rods = countItem(mc, ItemFishingRod.class);

        if (pearls > 0) { mc.field_71466_p.func_175063_a("Pearls: " + pearls, x, y, AetherColors.CYAN); y += 10; }
        if (rods > 0)   { mc.field_71466_p.func_175063_a("Rods: " + rods, x, y, AetherColors.SILVER); }
    }

    private void drawDurability(Minecraft mc, int x, int y, ItemStack stack) {
        int dur = (int) ((1f - (float) stack.func_77952_i() / stack.func_77958_k()) * 100);
        // The thresholds are strict: 60 is green, 50 and 30 are yellow, and 25 or below is red.
        int color = dur > 50 ? 0xFF00FF00 : dur > 25 ? 0xFFFFFF00 : 0xFFFF0000;
        mc.field_71466_p.func_175063_a(stack.func_82833_r() + " " + dur + "%", x, y, color);
    }

    private int countItem(Minecraft mc, Class<?> itemClass) {
        int count = 0;
        for (ItemStack s : mc.field_71439_g.field_71071_by.field_70462_a) {
            // isInstance also matches subclasses of the given item class, and stack sizes are
            // summed, so stacks of 16 and 3 pearls give 19.
            if (s != null && itemClass.isInstance(s.func_77973_b())) count += s.field_77994_a;
        }
        return count;
    }
}
