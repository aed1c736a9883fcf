/*
 * Each test starts the mod with one config section, loads a JSON world, runs frames, ticks or
 * input, and checks exact pixel positions in the frame output. Positions follow from the host's
 * plain crosshair centred at 427,240.
 */
package com.elvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.junit.Test;

/**
 * Jobs 8 (custom crosshair), 12 (minimal view bobbing, fullbright, low fire), 14 (nametags) and
 * 16 (scoreboard and tab list).
 */
public class VisualTest extends GameTest {

    private static final String PLAYER = "{'player': {'y': 64}}";
    /**
     * The host's own horizontal crosshair bar is 10 by 2 pixels around the screen centre.
     */
    private static final String VANILLA = "rect 422.0,239.0 to 432.0,241.0 color ffffffff";

    @Test
    public void crosshairStylesDrawTheirShapesGrowWhileClickingAndStepAsideForAnItem() throws Exception {
        String[] shapes = {"shape", "TRIANGLE_FAN 18 ", "LINE_LOOP 32 ", "QUADS 4 ", "QUADS 4 ", "QUADS 4 "};
        int[] counts = {0, 1, 1, 2, 8, 4};
        for (int style = 0; style < 6; style++) {
            String draws = crosshair("crosshairStyle=" + style, "");
            // Splitting with limit -1 keeps trailing pieces, so length - 1 counts the style's
            // shape marker. Style 0 draws no shapes and is the only style that keeps the vanilla
            // bars.
            assertEquals(draws, counts[style], draws.split(shapes[style], -1).length - 1);
            assertEquals(draws, style == 0, draws.contains(VANILLA));
        }
        String draws = crosshair("crosshairStyle=3\ncrosshairColor=-65536\ncrosshairScale=2\ncrosshairDynamic=true",
                "");
        // -65536 is ffff0000 as ARGB. At scale 2, the style 3 bar is 24 by 3 pixels.
        assertTrue(draws, draws.contains("QUADS 4 vertices 415.0,238.5 to 439.0,241.5 color ffff0000"));
        // The previous helper's game stays loaded. After a press and a tick, the dynamic bar
        // widens to 27.6 pixels, still centred on 427,240.
        draws = run("press", "tick", "frame", "draws");
        assertTrue(draws, draws.contains("QUADS 4 vertices 413.2,238.3 to 440.8,241.7 color ffff0000"));
        draws = crosshair("crosshairStyle=3\ncrosshairHideItem=true",
                ", 'inventory': [{'slot': 0, 'item': 'diamond_sword'}]");
        assertTrue(draws, draws.contains(VANILLA));
        assertFalse(draws, draws.contains("QUADS"));
    }

    @Test
    public void minimalViewBobbingTurnsBobbingOff() throws Exception {
        start("[combat]\nminimalBobbing=true\n", "bobView:true");
        world(PLAYER);
        run("tick");
        assertEquals("false", status("viewBobbing"));
    }

    @Test
    public void fullbrightSetsTheGammaAndTheVisualSwitchRestoresIt() throws Exception {
        start("[visual]\nfullbright=true\n", "gamma:0.5");
        world(PLAYER);
        run("tick");
        assertEquals("15.00", status("gamma"));
        // Client menu, Visual tab, third switch (Fullbright).
        run("key RSHIFT", "tick", "click 220 175", "tick", "click 580 170", "tick");
        assertEquals("0.50", status("gamma"));
    }

    @Test
    public void lowFireLowersTheFireOverlay() throws Exception {
        start("[visual]\nlowFire=true\n");
        world("{'player': {'y': 64, 'burning': true}}");
        String draws = run("frame", "draws");
        // The host's fire rectangle spans y 336 to 480, which is 0 to 0.6 at scale 240 up from the
        // bottom edge. Low fire keeps its size and colour but draws it 84 pixels lower.
        assertTrue(draws, draws.contains("rect -5.0,420.0 to 859.0,564.0 color c0ff7000"));
    }

    @Test
    public void nametagsScaleByNametagScaleShrinkingWithDistanceToHalf() throws Exception {
        start("[visual]\nnametags=true\nnametagScale=2\n");
        world("{'player': {'y': 64}, 'entities': [{'kind': 'player', 'name': 'Alex', 'y': 64, 'z': 30},"
                + " {'kind': 'player', 'name': 'Bo', 'y': 64, 'z': 60}]}");
        String frame = run("frame");
        assertTrue(frame, frame.contains("text \"Alex\" at 410.2,220.8 scale 1.40"));
        // At 60 blocks the nametag scale is half of nametagScale 2; at 30 blocks it is 1.40.
        assertTrue(frame, frame.contains("text \"Bo\" at 421.0,222.4 scale 1.00"));
    }

    @Test
    public void customSidebarIsScaledAndOffsetAndHoldsTheVanillaOneBack() throws Exception {
        start("[utility]\nscoreboardCustom=true\nscoreboardScale=2\nscoreboardOffsetX=-10\nscoreboardOffsetY=20\n");
        world("{'player': {'y': 64}, 'sidebar': {'title': 'Game', 'scores': {'Alex': 3, 'Steve': 5}}}");
        String frame = run("frame");
        assertTrue(frame, frame.contains("text \"Game\" at 776.0,230.0 scale 2.00"));
        // The vanilla sidebar lists each score as a name and value, so a missing "Steve 5" means
        // the host's sidebar was not drawn.
        assertFalse(frame, frame.contains("Steve 5"));
    }

    @Test
    public void tabListMovesDownByTheOffsetWhileTabIsHeld() throws Exception {
        start("[utility]\ntabListCustom=true\nscoreboardOffsetY=20\n");
        world("{'player': {'y': 64}, 'entities': [{'kind': 'player', 'name': 'Alex', 'y': 64, 'z': 3}]}");
        String frame = run("down TAB", "tick", "frame");
        // The host's list puts its first name at y 10, so y 30 adds the offset of 20. An x of 412
        // centres a 30-pixel name on the 854-pixel screen.
        assertTrue(frame, frame.contains("text \"Steve\" at 412.0,30.0"));
    }

    /** What the frame drew with a custom crosshair; player adds fields to the player. */
    private String crosshair(String cfg, String player) throws IOException {
        start("[visual]\ncrosshairCustom=true\n" + cfg + "\n");
        world("{'player': {'y': 64" + player + "}}");
        return run("frame", "draws");
    }
}
