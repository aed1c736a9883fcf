package com.elvitro.client.feature;

import com.elvitro.client.config.AetherConfig;
import com.elvitro.common.AetherColors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraftforge.client.GuiIngameForge;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ScoreboardHandler {
    @SubscribeEvent(priority = EventPriority.HIGH)
    public void onScoreboard(RenderGameOverlayEvent.Post event) {
        // Ends the tab list's shift pushed in onScoreboardPre, so later HUD drawing is not moved.
        if (event.type == RenderGameOverlayEvent.ElementType.PLAYER_LIST && AetherConfig.tabListCustom) GlStateManager.func_179121_F();
        // Only the whole-overlay pass goes on; every other element type is ignored.
        if (event.type != RenderGameOverlayEvent.ElementType.ALL) return;
        if (!AetherConfig.scoreboardCustom) return;
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71441_e == null) return;
        Scoreboard board = mc.field_71441_e.func_96441_U();
        // Display slot 1 is the sidebar.
        ScoreObjective objective = board.func_96539_a(1);
        if (objective == null) return;

        // Scores come sorted lowest first, so the list is reversed to put the highest at the top.
        List<Score> scores = new ArrayList<Score>(board.func_96534_i(objective));
        Collections.reverse(scores);
        FontRenderer fr = mc.field_71466_p;
        String title = objective.func_96678_d();
        int width = fr.func_78256_a(title);
        for (Score score : scores) {
            width = Math.max(width, fr.func_78256_a(score.func_96653_e() + " " + score.func_96652_c()));
        }
        int height = (scores.size() + 1) * 10;
        float scale = AetherConfig.scoreboardScale;

        // The scaled box sits 2 pixels from the right edge, centred vertically, then moves by the
        // offsets.
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(event.resolution.func_78326_a() - 2 - width * scale + AetherConfig.scoreboardOffsetX,
                (event.resolution.func_78328_b() - height * scale) / 2f + AetherConfig.scoreboardOffsetY, 0.0F);
        GlStateManager.func_179152_a(scale, scale, 1f);
        Gui.func_73734_a(-2, -2, width + 2, height, 0x66141428);
        fr.func_175063_a(title, (width - fr.func_78256_a(title)) / 2f, 0.0F, AetherColors.CYAN);
        int y = 10;
        for (Score score : scores) {
            String points = String.valueOf(score.func_96652_c());
            fr.func_78276_b(score.func_96653_e(), 0, y, AetherColors.WHITE);
            fr.func_78276_b(points, width - fr.func_78256_a(points), y, AetherColors.GOLD);
            y += 10;
        }
        GlStateManager.func_179121_F();
    }

    @SubscribeEvent(priority = EventPriority.HIGH)
    public void onScoreboardPre(RenderGameOverlayEvent.Pre event) {
        // The vanilla sidebar draws between Pre and Post ALL, so it is held back here while the
        // custom one is on.
        if (event.type == RenderGameOverlayEvent.ElementType.ALL) GuiIngameForge.renderObjective = !AetherConfig.scoreboardCustom;
        // Returns early only when the event is not the tab list and the tab list option is off.
        if (event.type != RenderGameOverlayEvent.ElementType.PLAYER_LIST && !AetherConfig.tabListCustom) return;
        // The translation is applied before the tab list draws, so it shifts the whole list down
        // by the configured Y offset.
        if (event.type == RenderGameOverlayEvent.ElementType.PLAYER_LIST && AetherConfig.tabListCustom) {
            // Vanilla tab list renders — we add offset, popped again in onScoreboard
            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(0.0F, AetherConfig.scoreboardOffsetY, 0.0F);
        }
    }
}
