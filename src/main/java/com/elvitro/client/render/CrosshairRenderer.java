/*
 * Replaces the vanilla crosshair with a configurable shape drawn from plain coloured geometry. On
 * each Pre overlay event for the crosshair element, the handler applies the AetherConfig switches
 * and cancels the vanilla draw. It then works out the centre point and scale, unpacks the packed
 * colour, and dispatches on crosshairStyle to one shape helper. The dot and circle helpers build
 * their own vertex batches, while the cross, gap cross and brackets are built entirely from
 * drawRect calls.
 */
package com.elvitro.client.render;

import com.elvitro.client.config.AetherConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.lwjgl.input.Mouse;

public class CrosshairRenderer {

    @SubscribeEvent(priority = EventPriority.HIGH)
    public void onRenderCrosshair(RenderGameOverlayEvent.Pre event) {
        // Every other overlay element passes through untouched.
        if (event.type != RenderGameOverlayEvent.ElementType.CROSSHAIRS) return;
        // Style 0, or custom crosshairs switched off, leaves the vanilla crosshair in place.
        if (!AetherConfig.crosshairCustom || AetherConfig.crosshairStyle == 0) return;

        Minecraft mc = Minecraft.func_71410_x();
        // This returns before the cancel, so the vanilla crosshair still draws whenever this
        // branch is taken.
        if (AetherConfig.crosshairHideWithItem && mc.field_71439_g != null && mc.field_71439_g.func_70694_bm() != null) {
            return;
        }

        // The cancel comes only after all early returns. A style outside 1 to 5 still reaches it,
        // and then no crosshair of either kind is drawn.
        event.setCanceled(true);

        int sw = event.resolution.func_78326_a();
        int sh = event.resolution.func_78328_b();
        // Halving the two resolution values gives the centre: for example, 427 and 240 give cx
        // 213.5 and cy 120.
        float cx = sw / 2.0f;
        float cy = sh / 2.0f;
        float scale = AetherConfig.crosshairScale;

        // Grow slightly while the left mouse button is held
        if (AetherConfig.crosshairDynamic && Mouse.isButtonDown(0)) {
            scale *= 1.15f;
        }

        int color = AetherConfig.crosshairColor;
        // Unpacking runs from the top byte down. For example, 0xCC00D4FF gives a = 204/255 ≈ 0.8,
        // r = 0, g = 212/255 ≈ 0.83 and b = 1. The & 0xFF mask removes the sign bits that >> drags
        // in for the top byte.
        float a = ((color >> 24) & 0xFF) / 255.0f;
        float r = ((color >> 16) & 0xFF) / 255.0f;
        float g = ((color >> 8) & 0xFF) / 255.0f;
        float b = (color & 0xFF) / 255.0f;

        GlStateManager.func_179147_l();
        GlStateManager.func_179090_x();
        GlStateManager.func_179120_a(770, 771, 1, 0);

        switch (AetherConfig.crosshairStyle) {
            // Base sizes are multiplied by the scale, so with scale 1.15 the cross arm becomes 6.9
            // and its thickness 1.725.
            case 1: drawDot(cx, cy, 2f * scale, r, g, b, a); break;
            case 2: drawCircle(cx, cy, 6f * scale, r, g, b, a); break;
            case 3: drawCross(cx, cy, 6f * scale, 1.5f * scale, r, g, b, a); break;
            case 4: drawBrackets(cx, cy, 8f * scale, 4f * scale, r, g, b, a); break;
            case 5: drawGapCross(cx, cy, 8f * scale, 3f * scale, 1.5f * scale, r, g, b, a); break;
        }

        GlStateManager.func_179098_w();
        GlStateManager.func_179084_k();
    }

    /**
     * Emits the centre vertex first, then 17 rim vertices. Because i runs up to segments
     * inclusive, the last rim vertex repeats angle 0 and closes the fan.
     */
    private void drawDot(float cx, float cy, float radius, float r, float g, float b, float a) {
        Tessellator tess = Tessellator.func_178181_a();
        WorldRenderer wr = tess.func_178180_c();
        wr.func_181668_a(6, DefaultVertexFormats.field_181706_f); // GL_TRIANGLE_FAN
        wr.func_181662_b(cx, cy, 0.0).func_181666_a(r, g, b, a).func_181675_d();
        int segments = 16;
        for (int i = 0; i <= segments; i++) {
            double ang = 2.0 * Math.PI * i / segments;
            wr.func_181662_b(cx + Math.cos(ang) * radius, cy + Math.sin(ang) * radius, 0.0).func_181666_a(r, g, b, a).func_181675_d();
        }
        tess.func_78381_a();
    }

    private void drawCircle(float cx, float cy, float radius, float r, float g, float b, float a) {
        Tessellator tess = Tessellator.func_178181_a();
        WorldRenderer wr = tess.func_178180_c();
        wr.func_181668_a(2, DefaultVertexFormats.field_181706_f); // GL_LINE_LOOP
        int segments = 32;
        // Here i stops below segments because the line loop joins the last vertex back to the
        // first.
        for (int i = 0; i < segments; i++) {
            double ang = 2.0 * Math.PI * i / segments;
            wr.func_181662_b(cx + Math.cos(ang) * radius, cy + Math.sin(ang) * radius, 0.0).func_181666_a(r, g, b, a).func_181675_d();
        }
        tess.func_78381_a();
    }

    /**
     * Each bar spans 2*arm in length and thick in width, so the two bars both cover a
     * thick-by-thick square at the centre.
     */
    private void drawCross(float cx, float cy, float arm, float thick, float r, float g, float b, float a) {
        drawRect(cx - arm, cy - thick / 2f, cx + arm, cy + thick / 2f, r, g, b, a);
        drawRect(cx - thick / 2f, cy - arm, cx + thick / 2f, cy + arm, r, g, b, a);
    }

    /**
     * Leaves an empty square of side 2*gap around the centre. For example, arm 8 and gap 3 give
     * four bars each 5 long, and an arm no larger than gap leaves bars with no length.
     */
    private void drawGapCross(float cx, float cy, float arm, float gap, float thick, float r, float g, float b, float a) {
        // Left
        drawRect(cx - arm, cy - thick / 2f, cx - gap, cy + thick / 2f, r, g, b, a);
        // Right
        drawRect(cx + gap, cy - thick / 2f, cx + arm, cy + thick / 2f, r, g, b, a);
        // Top
        drawRect(cx - thick / 2f, cy - arm, cx + thick / 2f, cy - gap, r, g, b, a);
        // Bottom
        drawRect(cx - thick / 2f, cy + gap, cx + thick / 2f, cy + arm, r, g, b, a);
    }

    /**
     * Marks the corners of a square of side 2*size. Each corner is an L made of two rectangles,
     * len long and a fixed 1 unit thick, which does not scale. For example, size 8 and len 4 at cx
     * 100 give a top-left horizontal piece spanning x 92 to 96.
     */
    private void drawBrackets(float cx, float cy, float size, float len, float r, float g, float b, float a) {
        float x1 = cx - size, x2 = cx + size;
        float y1 = cy - size, y2 = cy + size;
        
        // Top-left
        drawRect(x1, y1, x1 + len, y1 + 1f, r, g, b, a);
        drawRect(x1, y1, x1 + 1f, y1 + len, r, g, b, a);

        // Top-right
        drawRect(x2 - len, y1, x2, y1 + 1f, r, g, b, a);
        drawRect(x2 - 1f, y1, x2, y1 + len, r, g, b, a);

        // Bottom-left
        drawRect(x1, y2 - 1f, x1 + len, y2, r, g, b, a);
        drawRect(x1, y2 - len, x1 + 1f, y2, r, g, b, a);

        // Bottom-right
        drawRect(x2 - len, y2 - 1f, x2, y2, r, g, b, a);
        drawRect(x2 - 1f, y2 - len, x2, y2, r, g, b, a);
    }

    /**
     * Emits the corners in the order (x1,y2), (x2,y2), (x2,y1), (x1,y1). Each call repeats the
     * full begin-and-finish sequence, so the brackets style issues eight separate draws.
     */
    private void drawRect(float x1, float y1, float x2, float y2, float r, float g, float b, float a) {
        Tessellator tess = Tessellator.func_178181_a();
        WorldRenderer wr = tess.func_178180_c();
        wr.func_181668_a(7, DefaultVertexFormats.field_181706_f); // GL_QUADS
        wr.func_181662_b(x1, y2, 0.0).func_181666_a(r, g, b, a).func_181675_d();
        wr.func_181662_b(x2, y2, 0.0).func_181666_a(r, g, b, a).func_181675_d();
        wr.func_181662_b(x2, y1, 0.0).func_181666_a(r, g, b, a).func_181675_d();
        wr.func_181662_b(x1, y1, 0.0).func_181666_a(r, g, b, a).func_181675_d();
        tess.func_78381_a();
    }
}
