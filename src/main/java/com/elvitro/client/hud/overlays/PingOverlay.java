/*
 * Looks up the local player's entry by func_110124_au in the object returned by func_147114_u,
 * then draws its func_178853_c value as "N ms" at the "ping" HUD element in
 * AetherConfig.pingColor. Nothing is drawn without a player, that object, or a matching entry.
 */
package com.elvitro.client.hud.overlays;

import com.elvitro.client.config.AetherConfig;
import com.elvitro.client.hud.HudDrawUtil;
import com.elvitro.client.hud.HudElement;
import com.elvitro.client.hud.HudManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class PingOverlay {

    @SubscribeEvent(priority = EventPriority.LOW)
    public void onRender(RenderGameOverlayEvent.Post event) {
        if (event.type != RenderGameOverlayEvent.ElementType.ALL) return;
        if (!AetherConfig.pingEnabled) return;

        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null || mc.func_147114_u() == null) return;

        NetworkPlayerInfo info = mc.func_147114_u().func_175102_a(mc.field_71439_g.func_110124_au());
        if (info == null) return;

        HudElement el = HudManager.get("ping");
        HudManager.applyGlobalStyle(el);
        // The color is assigned after applyGlobalStyle on every frame, so this value is the one
        // left on the element.
        el.color = AetherConfig.pingColor;

        HudDrawUtil.drawText(mc, el, info.func_178853_c() + " ms", AetherConfig.pingColor);
    }
}
