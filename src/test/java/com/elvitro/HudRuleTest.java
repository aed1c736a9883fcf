/*
 * Each test runs several cases through one config and reads the frame or the draw list. Mouse
 * turns add up, so the facing cases depend on their order. The combo test sleeps in real time past
 * the timeout. The style test restarts the game to compare a scaled, half-opaque HUD with one
 * whose background is switched off.
 */
package com.elvitro;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Job 5: the rules the HUD overlays rest on: facing, durability colours and percentages, potion
 * text, the combo timeout, and the global scale, opacity and background.
 */
public class HudRuleTest extends GameTest {

    @Test
    public void facingFollowsTheYawTheMouseTurnsTo() throws Exception {
        start("[hud]\ncoords=true\n");
        world("{'player': {'y': 64}}");
        // In the freelook test 100 mouse units turned the camera 15 degrees, so 600 is a quarter
        // turn. That gives yaw 0 for S, 90 for W, 180 for N and 270 for E. The last turn of -3000
        // is -450 degrees, which lands at -180, facing N again.
        String[] turns = {"0", "600", "600", "600", "-3000"};
        String[] facings = {"S", "W", "N", "E", "N"};
        for (int i = 0; i < turns.length; i++) {
            String frame = run("mouse " + turns[i] + " 0", "frame");
            assertTrue(turns[i] + frame, frame.contains("[" + facings[i] + "]\" at 4.0,32.0"));
        }
        // The yaw ends at -180.0, which matches the sum of the turns.
        assertTrue(status("yaw"), status("yaw").startsWith("-180.0"));
    }

    @Test
    public void durabilityColoursAndTruncatedPercentages() throws Exception {
        start("[hud]\nitems=true\narmor=true\n");
        // Damage of 1500: 51% is green, exactly 50% yellow, 25% red; the helmet's 99.7% shows 99%.
        String[][] cases = {{"735", "51%", "ff00ff00"}, {"750", "50%", "ffffff00"}, {"1125", "25%", "ffff0000"}};
        for (String[] c : cases) {
            world("{'player': {'y': 64, 'inventory': [{'slot': 0, 'item': 'diamond_sword', 'damage': " + c[0]
                    + "}], 'armor': [{'slot': 3, 'item': 'diamond_helmet', 'damage': 1}]}}");
            String frame = run("frame");
            assertTrue(frame, frame.contains("text \"Diamond Sword " + c[1] + "\" at 80.0,18.0 scale 1.00 color "
                    + c[2]));
            // The helmet at damage 1 shows 99% in every case.
            assertTrue(frame, frame.contains("text \"99%\" at 22.0,134.0"));
        }
    }

    @Test
    public void potionLevelOnlyAboveAmplifierZeroAndMinutesOnlyFromSixtySeconds() throws Exception {
        start("[hud]\npotions=true\n");
        // Regeneration at 900 ticks is 45 seconds, shown without minutes or a level. Strength at
        // 1210 ticks is 60.5 seconds, shown as 1m0s with the half second dropped, and amplifier 1
        // shows as level 2.
        world("{'player': {'y': 64, 'effects': [{'potion': 'regeneration', 'duration': 900, 'amplifier': 0},"
                + " {'potion': 'strength', 'duration': 1210, 'amplifier': 1}]}}");
        String frame = run("frame");
        assertTrue(frame, frame.contains("text \"potion.regeneration 45s\" at 4.0,205.0"));
        assertTrue(frame, frame.contains("text \"potion.damageBoost 2 1m0s\" at 4.0,215.0"));
    }

    @Test
    public void aHitMoreThanTwoSecondsLaterStartsTheComboAgain() throws Exception {
        start("[hud]\ncombo=true\n");
        world("{'player': {'y': 64}, 'entities': [{'kind': 'zombie', 'y': 64, 'z': 3}], 'target': 0}");
        // Two hits one tick apart make a combo of 2.
        String frame = run("click 0 0", "tick", "click 0 0", "tick", "frame");
        assertTrue(frame, frame.contains("\"2 combo\""));
        // Idle past the timeout, the count drops on a tick; a late hit counts from one again.
        Thread.sleep(2100);
        frame = run("tick", "frame");
        assertFalse(frame, frame.contains("combo"));
        // A single hit, then a wait past the timeout: the late hit counts as one again, so nothing
        // shows, and one more prompt hit makes 2.
        run("click 0 0", "tick");
        Thread.sleep(2100);
        frame = run("click 0 0", "tick", "frame");
        assertFalse(frame, frame.contains("combo"));
        frame = run("click 0 0", "tick", "frame");
        assertTrue(frame, frame.contains("\"2 combo\""));
    }

    @Test
    public void scaleAndOpacityApplyToTextAndPillAndBackgroundCanBeOff() throws Exception {
        start("[hudStyle]\nscale=2.0\nopacity=0.5\n");
        world("{'player': {'y': 64}}");
        String draws = run("frame", "draws");
        // Scale 2 doubles the pill to 76 by 24. Opacity 0.5 halves the text alpha from 255 to 127
        // (0x7f), with 127.5 truncated.
        assertTrue(draws, draws.contains("rect 0.0,0.0 to 76.0,24.0 color 55141428"));
        assertTrue(draws, draws.contains("text \"0 FPS\" at 4.0,4.0 scale 2.00 color 7f00d4ff"));
        start("[hudStyle]\nbackground=false\n");
        world("{'player': {'y': 64}}");
        draws = run("frame", "draws");
        assertTrue(draws, draws.contains("text \"0 FPS\" at 4.0,4.0 scale 1.00 color ff00d4ff"));
        // With the background off, no draw uses the pill colour at all.
        assertFalse(draws, draws.contains("141428"));
    }
}
