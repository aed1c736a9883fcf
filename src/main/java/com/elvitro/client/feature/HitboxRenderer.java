/*
 * Draws white wireframe boxes around every entity in the world's list except the local player,
 * after the world renders. The render handler shifts the matrix by the interpolated viewer
 * position so boxes in world coordinates land in view space. It changes four GL states for the
 * lines, then restores them and pops the matrix. onKeyPoll must be called regularly to drain key
 * presses; each press flips the config flag and saves it.
 */
package com.elvitro.client.feature;

import com.elvitro.client.config.AetherConfig;
import com.elvitro.client.keybind.KeybindManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class HitboxRenderer {

    @SubscribeEvent
    public void onRenderWorldLast(RenderWorldLastEvent event) {
        if (!AetherConfig.hitboxesEnabled) return;

        Minecraft mc = Minecraft.func_71410_x();
        // Without a world or a player there is nothing to draw and no viewer to take the camera
        // from.
        if (mc.field_71441_e == null || mc.field_71439_g == null) return;

        float partial = event.partialTicks;
        Entity viewer = mc.func_175606_aa();

        // Blends two stored positions by the frame's partial tick so the boxes stay smooth between
        // ticks: 10 and 11 with 0.25 gives 10.25.
        double camX = viewer.field_70142_S + (viewer.field_70165_t - viewer.field_70142_S) * partial;
        double camY = viewer.field_70137_T + (viewer.field_70163_u - viewer.field_70137_T) * partial;
        double camZ = viewer.field_70136_U + (viewer.field_70161_v - viewer.field_70136_U) * partial;

        // The matrix is pushed here and popped at the end, so the camera offset does not leak into
        // later rendering.
        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(-camX, -camY, -camZ);

        // Each state set in this group has a counterpart in the group after the loop; removing one
        // group without the other leaves GL state changed for later drawing.
        GlStateManager.func_179090_x();
        GlStateManager.func_179140_f();
        GlStateManager.func_179129_p();
        GlStateManager.func_179147_l();

        for (Entity entity : mc.field_71441_e.field_72996_f) {
            if (entity == mc.field_71439_g) continue;

            AxisAlignedBB bb = entity.func_174813_aQ();
            // Entities with no box are skipped rather than drawn.
            if (bb == null) continue;

            drawVanillaHitbox(bb, 1.0f, 1.0f, 1.0f);
        }

        GlStateManager.func_179098_w();
        GlStateManager.func_179145_e();
        GlStateManager.func_179089_o();
        GlStateManager.func_179084_k();

        GlStateManager.func_179121_F();
    }

    public void onKeyToggle() {
        // The config is saved straight after the flip.
        AetherConfig.hitboxesEnabled = !AetherConfig.hitboxesEnabled;
        AetherConfig.save();
    }

    public void onKeyPoll() {
        // Loops until no queued presses remain, so two presses since the last poll toggle twice
        // and end where they started.
        while (KeybindManager.hitboxes.func_151468_f()) {
            onKeyToggle();
        }
    }

    private void drawVanillaHitbox(AxisAlignedBB bb, float r, float g, float b) {
        Tessellator tess = Tessellator.func_178181_a();
        WorldRenderer wr = tess.func_178180_c();

        // mode 3 = line strip
        wr.func_181668_a(3, DefaultVertexFormats.field_181706_f);
        // Seventeen vertices trace all twelve edges in one strip. The strip closes the bottom
        // rectangle, rises to the top and closes it, then goes down and back up the remaining
        // vertical edges. Some edges are retraced so the line never has to break.
        wr.func_181662_b(bb.field_72340_a, bb.field_72338_b, bb.field_72339_c).func_181666_a(r, g, b, 1.0f).func_181675_d();
        wr.func_181662_b(bb.field_72336_d, bb.field_72338_b, bb.field_72339_c).func_181666_a(r, g, b, 1.0f).func_181675_d();
        wr.func_181662_b(bb.field_72336_d, bb.field_72338_b, bb.field_72334_f).func_181666_a(r, g, b, 1.0f).func_181675_d();
        wr.func_181662_b(bb.field_72340_a, bb.field_72338_b, bb.field_72334_f).func_181666_a(r, g, b, 1.0f).func_181675_d();
        wr.func_181662_b(bb.field_72340_a, bb.field_72338_b, bb.field_72339_c).func_181666_a(r, g, b, 1.0f).func_181675_d();
        wr.func_181662_b(bb.field_72340_a, bb.field_72337_e, bb.field_72339_c).func_181666_a(r, g, b, 1.0f).func_181675_d();
        wr.func_181662_b(bb.field_72336_d, bb.field_72337_e, bb.field_72339_c).func_181666_a(r, g, b, 1.0f).func_181675_d();
        wr.func_181662_b(bb.field_72336_d, bb.field_72337_e, bb.field_72334_f).func_181666_a(r, g, b, 1.0f).func_181675_d();
        wr.func_181662_b(bb.field_72340_a, bb.field_72337_e, bb.field_72334_f).func_181666_a(r, g, b, 1.0f).func_181675_d();
        wr.func_181662_b(bb.field_72340_a, bb.field_72337_e, bb.field_72339_c).func_181666_a(r, g, b, 1.0f).func_181675_d();
        wr.func_181662_b(bb.field_72340_a, bb.field_72338_b, bb.field_72339_c).func_181666_a(r, g, b, 1.0f).func_181675_d();
        wr.func_181662_b(bb.field_72340_a, bb.field_72338_b, bb.field_72334_f).func_181666_a(r, g, b, 1.0f).func_181675_d();
        wr.func_181662_b(bb.field_72340_a, bb.field_72337_e, bb.field_72334_f).func_181666_a(r, g, b, 1.0f).func_181675_d();
        wr.func_181662_b(bb.field_72336_d, bb.field_72337_e, bb.field_72334_f).func_181666_a(r, g, b, 1.0f).func_181675_d();
        wr.func_181662_b(bb.field_72336_d, bb.field_72338_b, bb.field_72334_f).func_181666_a(r, g, b, 1.0f).func_181675_d();
        wr.func_181662_b(bb.field_72336_d, bb.field_72338_b, bb.field_72339_c).func_181666_a(r, g, b, 1.0f).func_181675_d();
        wr.func_181662_b(bb.field_72336_d, bb.field_72337_e, bb.field_72339_c).func_181666_a(r, g, b, 1.0f).func_181675_d();
        // Draws the strip. Alpha is fixed at 1, so only r, g and b set the colour.
        tess.func_78381_a();
    }
}
