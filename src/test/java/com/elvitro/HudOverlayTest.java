/*
 * Checks each HUD overlay's text, items and rects, reading them from the frame and draws output.
 * Most tests go through show, which switches on one overlay in [hud], loads a world, runs any
 * extra commands and then draws. The expected positions are the elements' default places, so a
 * change to the default layout changes these strings.
 */
package com.elvitro;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Job 5: each HUD overlay draws its text or shapes at its element's default place.
 */
public class HudOverlayTest extends GameTest {

    /** Starts with the overlay switched on in [hud], loads the world and returns frame and draws. */
    private String show(String overlay, String world, String... commands) throws Exception {
        // Only the one overlay switch is written, so every other config key takes its default.
        start("[hud]\n" + overlay + "=true\n");
        world(world);
        run(commands);
        return run("frame", "draws");
    }

    @Test
    public void fpsShowsTheFramesOfTheFirstSecond() throws Exception {
        // With no config the FPS counter is drawn, so no switch is needed.
        start(null);
        world("{'player': {'y': 64}}");
        String frame;
        int frames = 0;
        long end = System.currentTimeMillis() + 3000;
        // Frames are drawn until the counter leaves 0 or three seconds pass. The number then shown
        // must equal the frames drawn, counting the one that shows it.
        do {
            frame = run("frame");
            frames++;
        } while (frame.contains("\"0 FPS\"") && System.currentTimeMillis() < end);
        assertTrue(frames + " " + frame, frame.contains("text \"" + frames + " FPS\" at 4.0,4.0"));
    }

    @Test
    public void cpsIsHiddenAtZeroAndCountsLeftPresses() throws Exception {
        // With no clicks yet, no CPS text appears at all.
        String frame = show("cps", "{'player': {'y': 64}}");
        assertFalse(frame, frame.contains("CPS"));
        // Only the two clicks count toward the 2 CPS; the press 1 command adds nothing.
        frame = run("click 0 0", "click 0 0", "press 1", "tick", "frame");
        assertTrue(frame, frame.contains("text \"2 CPS\" at 4.0,18.0 scale 1.00 color fff5c542"));
        // After 1100 ms, the next tick drops presses older than one second, so the count is back
        // to zero and hidden.
        Thread.sleep(1100);
        frame = run("tick", "frame");
        assertFalse(frame, frame.contains("CPS"));
    }

    @Test
    public void coordsShowBlockFacingNetherAndBiome() throws Exception {
        start("[hud]\ncoords=true\n[hudStyle]\ncoordsNether=true\ncoordsBiome=true\n");
        // From x -9.5 and z 20.3 the blocks show as -10 and 20, floored. The nether pair is an
        // eighth of each, rounded down: -10/8 = -1.25 gives -2, and 20/8 = 2.5 gives 2. Yaw 0
        // faces S.
        world("{'biome': 'Desert', 'player': {'x': -9.5, 'y': 64, 'z': 20.3}}");
        String frame = run("frame");
        assertTrue(frame, frame.contains("text \"-10 / 64 / 20 [S] (-2, 2) Desert\" at 4.0,32.0"));
    }

    @Test
    public void keystrokesLightTheHeldKeys() throws Exception {
        // Held inputs draw their boxes in one colour and idle ones in a darker, translucent
        // colour. The rects checked cover the top rows and the three boxes of the bottom row.
        String draws = show("keystrokes", "{'player': {'y': 64}}", "down W", "down SPACE", "press", "tick");
        assertTrue(draws, draws.contains("rect 25.0,51.0 to 41.0,67.0 color ff00d4ff"));
        assertTrue(draws, draws.contains("rect 5.0,71.0 to 21.0,87.0 color 66141428"));
        assertTrue(draws, draws.contains("rect 5.0,95.0 to 21.0,105.0 color ff00d4ff"));
        assertTrue(draws, draws.contains("rect 25.0,95.0 to 41.0,105.0 color 66141428"));
        assertTrue(draws, draws.contains("rect 45.0,95.0 to 81.0,105.0 color ff00d4ff"));
    }

    @Test
    public void pingShowsTheResponseTime() throws Exception {
        String frame = show("ping", "{'ping': 42, 'player': {'y': 64}}");
        assertTrue(frame, frame.contains("text \"42 ms\" at 4.0,115.0"));
    }

    @Test
    public void armorListsPiecesFromTheHelmetDown() throws Exception {
        // Armor goes from the helmet (slot 3) down to the boots (slot 0), 18 pixels apart: 130 + 3
        // × 18 = 184. Each piece's percentage sits beside its item, at 22,134 for the helmet drawn
        // at 4,130.
        String draws = show("armor", "{'player': {'y': 64, 'armor': [{'slot': 3, 'item': 'diamond_helmet',"
                + " 'damage': 90}, {'slot': 0, 'item': 'diamond_boots'}]}}");
        assertTrue(draws, draws.contains("item diamond_helmet at 4.0,130.0"));
        assertTrue(draws, draws.contains("text \"75%\" at 22.0,134.0"));
        assertTrue(draws, draws.contains("item diamond_boots at 4.0,184.0"));
    }

    @Test
    public void potionsShowNameLevelAndTime() throws Exception {
        // 1500 ticks at 20 per second is 75 seconds, shown as 1m15s. Amplifier 1 shows as level 2,
        // and the name is the potion's translation key.
        String frame = show("potions", "{'player': {'y': 64, 'effects': [{'potion': 'speed', 'duration': 1500,"
                + " 'amplifier': 1}]}}");
        assertTrue(frame, frame.contains("text \"potion.moveSpeed 2 1m15s\" at 4.0,205.0 scale 1.00 color ff66b3d9"));
    }

    @Test
    public void arrowsAreSummedOverTheInventory() throws Exception {
        // Arrows in slots 1 and 20 add up: 32 + 16 = 48.
        String frame = show("arrows", "{'player': {'y': 64, 'inventory': [{'slot': 1, 'item': 'arrow', 'count': 32},"
                + " {'slot': 20, 'item': 'arrow', 'count': 16}]}}");
        assertTrue(frame, frame.contains("text \"48 arrows\" at 80.0,4.0"));
    }

    @Test
    public void itemsShowHeldDurabilityPearlsAndRods() throws Exception {
        // One fishing rod with no count given shows as Rods: 1. The pearls show their stack count.
        String frame = show("items", "{'player': {'y': 64, 'inventory': [{'slot': 0, 'item': 'diamond_sword',"
                + " 'damage': 300}, {'slot': 2, 'item': 'ender_pearl', 'count': 16},"
                + " {'slot': 30, 'item': 'fishing_rod'}]}}");
        assertTrue(frame, frame.contains("text \"Diamond Sword 80%\" at 80.0,18.0"));
        assertTrue(frame, frame.contains("text \"Pearls: 16\" at 80.0,30.0"));
        assertTrue(frame, frame.contains("text \"Rods: 1\" at 80.0,40.0"));
    }

    @Test
    public void comboShowsFromTheSecondHit() throws Exception {
        // The first hit shows nothing. The combo text appears from the second hit on.
        String frame = show("combo", "{'player': {'y': 64}, 'entities': [{'kind': 'zombie', 'x': 0.5, 'y': 64,"
                + " 'z': 3}], 'target': 0}", "click 0 0", "tick");
        assertFalse(frame, frame.contains("combo"));
        frame = run("click 0 0", "tick", "frame");
        assertTrue(frame, frame.contains("text \"2 combo\" at 80.0,58.0"));
    }

    @Test
    public void reachShowsTheDistanceToTheTarget() throws Exception {
        // The target 2.87 blocks straight ahead shows its distance to two places, before the fixed
        // 3.0.
        String frame = show("reach", "{'player': {'y': 64}, 'entities': [{'kind': 'zombie', 'y': 64, 'z': 2.87}],"
                + " 'target': 0}");
        assertTrue(frame, frame.contains("text \"2.87 / 3.0\" at 80.0,72.0"));
    }

    @Test
    public void inventoryDrawsTheHotbarRow() throws Exception {
        // Hotbar slots are 20 pixels apart from x 200: slot 3 is at 200 + 3 × 20 = 260. Empty
        // slots draw a translucent rect instead, such as slot 1 at 220 and slot 8 at 360.
        String draws = show("inventory", "{'player': {'y': 64, 'inventory': [{'slot': 0, 'item': 'diamond_sword'},"
                + " {'slot': 3, 'item': 'arrow', 'count': 32}]}}");
        assertTrue(draws, draws.contains("item diamond_sword at 200.0,4.0"));
        assertTrue(draws, draws.contains("rect 220.0,4.0 to 236.0,20.0 color 44141428"));
        assertTrue(draws, draws.contains("item arrow at 260.0,4.0"));
        assertTrue(draws, draws.contains("rect 360.0,4.0 to 376.0,20.0 color 44141428"));
    }
}
