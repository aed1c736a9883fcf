/*
 * Counts the local player's consecutive attacks and shows "N combo" once the count passes 1.
 * onAttack increments combo and stamps lastHit, restarting from zero when more than
 * COMBO_TIMEOUT_MS has passed since the previous hit. tick applies the same timeout without
 * needing an attack, and onRender only reads combo.
 */
package com.elvitro.client.hud.overlays;

import com.elvitro.client.config.AetherConfig;
import com.elvitro.client.hud.HudDrawUtil;
import com.elvitro.client.hud.HudElement;
import com.elvitro.client.hud.HudManager;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ComboCounterOverlay {

    private int combo = 0;
    private long lastHit = 0;
    private static final long COMBO_TIMEOUT_MS = 2000;

    @SubscribeEvent
    public void onAttack(AttackEntityEvent event) {
        if (!AetherConfig.comboCounterEnabled) return;
        Minecraft mc = Minecraft.func_71410_x();
        // Attack events from other players are ignored, so only hits by field_71439_g count.
        if (mc.field_71439_g == null || event.entityPlayer != mc.field_71439_g) return;

        long now = System.currentTimeMillis();
        // Hits at 0 ms and 1500 ms give 2. A third hit at 4000 ms comes 2500 ms after the last
        // one, so the count restarts and lands at 1.
        if (now - lastHit > COMBO_TIMEOUT_MS) combo = 0;
        combo++;
        lastHit = now;
    }

    public void tick() {
        // Without calls to tick, a stale combo keeps showing until the next attack resets it.
        if (System.currentTimeMillis() - lastHit > COMBO_TIMEOUT_MS) combo = 0;
    }

    @SubscribeEvent(priority = EventPriority.LOW)
    public void onRender(RenderGameOverlayEvent.Post event) {
        if (event.type != RenderGameOverlayEvent.ElementType.ALL) return;
        if (!AetherConfig.comboCounterEnabled) return;
        // A single hit is never shown; the text appears from the second hit within the window.
        if (combo <= 1) return;

        Minecraft mc = Minecraft.func_71410_x();
        HudElement el = HudManager.get("combo");
        HudManager.applyGlobalStyle(el);
        el.color = AetherConfig.comboColor;

        HudDrawUtil.drawText(mc, el, combo + " combo", AetherConfig.comboColor);
    }
}
