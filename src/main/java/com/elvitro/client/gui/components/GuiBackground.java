/*
 * Paints a navy-to-purple gradient with rising translucent specks, plus logo and panel helpers for
 * menu screens. Particle positions live in static arrays shared by every screen that calls draw,
 * so the animation carries on from one screen to the next. The specks are scattered once, on the
 * first draw, using that call's size.
 */
package com.elvitro.client.gui.components;

import com.elvitro.common.AetherColors;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;

public class GuiBackground {

    /**
     * The fixed seed gives the same starting scatter on every run.
     */
    private static final Random RAND = new Random(42L);
    private static float[] particleX = new float[30];
    private static float[] particleY = new float[30];
    private static float[] particleSpeed = new float[30];
    private static boolean initialized = false;

    public static void draw(GuiScreen screen, int mouseX, int mouseY, float partialTicks) {
        int w = screen.field_146294_l;
        int h = screen.field_146295_m;

        drawGradient(w, h, AetherColors.NAVY, AetherColors.PURPLE);
        drawParticles(w, h, partialTicks);
    }

    private static void initParticles(int w, int h) {
        if (initialized) return;
        for (int i = 0; i < particleX.length; i++) {
            particleX[i] = RAND.nextFloat() * w;
            particleY[i] = RAND.nextFloat() * h;
            particleSpeed[i] = 0.2f + RAND.nextFloat() * 0.5f;
        }
        initialized = true;
    }

    private static void drawGradient(int w, int h, int top, int bottom) {
        GuiDrawHelper.gradientRect(0, 0, w, h, top, bottom);
    }

    private static void drawParticles(int w, int h, float partial) {
        initParticles(w, h);
        for (int i = 0; i < particleX.length; i++) {
            // Movement scales with the partialTicks passed to each draw, not with elapsed time. A
            // speck that passes the top wraps to the bottom edge at a new random x, which picks up
            // the current width after a resize.
            particleY[i] -= particleSpeed[i] * partial;
            if (particleY[i] < 0) {
                particleY[i] = h;
                particleX[i] = RAND.nextFloat() * w;
            }
            int alpha = 64;
            // Alpha 64 over this colour gives 0x4000D4FF, drawn as a 2-by-2 square.
            int color = (alpha << 24) | 0x00D4FF;
            Gui.func_73734_a((int) particleX[i], (int) particleY[i],
                    (int) particleX[i] + 2, (int) particleY[i] + 2, color);
        }
    }

    public static void drawLogo(Minecraft mc, int centerX, int y) {
        String title = "ElviTro";
        int tw = mc.field_71466_p.func_78256_a(title);
        mc.field_71466_p.func_175063_a(title, centerX - tw / 2, y, AetherColors.CYAN);

        String sub = "Fair-play PvP Client";
        int sw = mc.field_71466_p.func_78256_a(sub);
        mc.field_71466_p.func_78276_b(sub, centerX - sw / 2, y + 14, AetherColors.SILVER);
    }

    public static void drawPanel(int x, int y, int w, int h) {
        ModernButton.drawRoundedRect(x, y, x + w, y + h, 8, AetherColors.GLASS);
        // A 1-pixel line with alpha 0x80 in the particle colour marks the panel's top edge.
        Gui.func_73734_a(x, y, x + w, y + 1, 0x8000D4FF);
    }
}
