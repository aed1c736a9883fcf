/*
 * Draws a one-line coordinate readout into the "coords" HUD element after the game overlay
 * renders. Each frame it floors the player's three values to whole blocks and turns yaw into a
 * compass letter. Config flags add the pair divided by 8 and the biome name. HudManager supplies
 * the element's layout and style, and HudDrawUtil draws it.
 */
package com.elvitro.client.feature;

import com.elvitro.client.config.AetherConfig;
import com.elvitro.client.hud.HudDrawUtil;
import com.elvitro.client.hud.HudElement;
import com.elvitro.client.hud.HudManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class CoordsOverlay {

    @SubscribeEvent(priority = EventPriority.LOW)
    public void onRenderOverlay(RenderGameOverlayEvent.Post event) {
        // Post fires once for each overlay element type, so reacting only to ALL draws the text
        // once per frame.
        if (event.type != RenderGameOverlayEvent.ElementType.ALL) return;
        if (!AetherConfig.coordsEnabled) return;

        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerSP player = mc.field_71439_g;
        if (player == null) return;

        // Without a "coords" element there is nowhere to place the text, so nothing is drawn.
        HudElement el = HudManager.get("coords");
        if (el == null) return;
        // The colour is set after the global style, so this feature's colour is the one left on
        // the element.
        HudManager.applyGlobalStyle(el);
        el.color = AetherConfig.coordsColor;

        // Flooring keeps negative positions on the right block: -0.5 floors to -1, where an int
        // cast would give 0.
        int bx = MathHelper.func_76128_c(player.field_70165_t);
        int by = MathHelper.func_76128_c(player.field_70163_u);
        int bz = MathHelper.func_76128_c(player.field_70161_v);
        String dir = yawToDirection(player.field_70177_z);

        StringBuilder sb = new StringBuilder();
        // Example: at -9, 64, 20 with yaw 10, the text begins "-9 / 64 / 20 [S]".
        sb.append(bx).append(" / ").append(by).append(" / ").append(bz)
          .append(" [").append(dir).append("]");

        if (AetherConfig.coordsNether) {
            // Floor division, so -9 gives nether block -2 as -9/8 rounded down.
            sb.append(" (").append(Math.floorDiv(bx, 8)).append(", ").append(Math.floorDiv(bz, 8)).append(")");
        }
        if (AetherConfig.coordsBiome) {
            // The biome is looked up at the floored block, so it matches the coordinates shown.
            BiomeGenBase biome = player.field_70170_p.func_180494_b(new BlockPos(bx, by, bz));
            if (biome != null) sb.append(" ").append(biome.field_76791_y);
        }

        HudDrawUtil.drawText(mc, el, sb.toString(), AetherConfig.coordsColor);
    }

    private String yawToDirection(float yaw) {
        // Brings any yaw into 0 to 360, since Java's % keeps the sign: -90 % 360 is -90, adding
        // 360 gives 270, and 270 % 360 stays 270, which maps to E.
        yaw = ((yaw % 360) + 360) % 360;
        // Each 90-degree sector centred on 0, 90, 180 and 270 maps to S, W, N and E. A boundary
        // belongs to the sector that starts there, so 45 gives W and 315 gives S.
        if (yaw >= 315 || yaw < 45)   return "S";
        if (yaw >= 45  && yaw < 135)  return "W";
        if (yaw >= 135 && yaw < 225)  return "N";
        return "E";
    }
}
