/*
 * Lists each of the player's active effects on its own line as localized name, level and remaining
 * time. Lines start at the "potions" HUD element and move 10 pixels down each. Each line uses the
 * color that func_76401_j gives for its potion, and nothing is drawn when no effects are active.
 */
package com.elvitro.client.hud.overlays;

import com.elvitro.client.config.AetherConfig;
import com.elvitro.client.hud.HudElement;
import com.elvitro.client.hud.HudManager;

import java.util.Collection;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class PotionHudOverlay {

    @SubscribeEvent(priority = EventPriority.LOW)
    public void onRender(RenderGameOverlayEvent.Post event) {
        if (event.type != RenderGameOverlayEvent.ElementType.ALL) return;
        if (!AetherConfig.potionHudEnabled) return;

        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null) return;

        Collection<PotionEffect> effects = mc.field_71439_g.func_70651_bq();
        if (effects.isEmpty()) return;

        HudElement el = HudManager.get("potions");
        if (el == null) return;
        HudManager.applyGlobalStyle(el);
        int x = el.x, y = el.y;

        for (PotionEffect effect : effects) {
            Potion potion = Potion.field_76425_a[effect.func_76456_a()];
            String name = I18n.func_135052_a(potion.func_76393_a());
            // The duration is counted in ticks at 20 per second: 1500 ticks gives 75 seconds,
            // shown as "1m15s", while 300 ticks shows as "15s".
            int sec = effect.func_76459_b() / 20;
            int minutes = sec / 60;
            sec = sec % 60;
            String time = minutes > 0 ? minutes + "m" + sec + "s" : sec + "s";
            // A func_76458_c value of 0 adds nothing and 1 adds " 2", so the level is shown
            // one-based.
            String amp = effect.func_76458_c() > 0 ? " " + (effect.func_76458_c() + 1) : "";
            mc.field_71466_p.func_175063_a(name + amp + " " + time, x, y, potion.func_76401_j());
            y += 10;
        }
    }
}
