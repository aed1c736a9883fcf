/*
 * Checks the hitbox, toggle sprint, toggle sneak and old-animation features through key presses,
 * ticks, status values and the draw list. The toggle keys are bound through options.txt lines
 * passed to start, and the tests then press them as R and X. Restarting within one test gives a
 * fresh game with the new config.
 */
package com.elvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Jobs 7 (hitboxes), 9 (toggle sprint and toggle sneak) and 11 (old animations), with the
 * toggle keys' press draining.
 */
public class CombatTest extends GameTest {

    private static final String PLAYER = "{'player': {'y': 64}}";
    /**
     * Written to options.txt by start, this binds the toggle-sprint key. The tests press it as R.
     */
    private static final String SPRINT = "key_key.elvitro.toggle_sprint:19";
    private static final String SNEAK = "key_key.elvitro.toggle_sneak:45";

    @Test
    public void hitboxKeyTogglesAndSavesAndBoxesEveryEntityButThePlayer() throws Exception {
        start(null);
        world("{'player': {'y': 64}, 'entities': [{'kind': 'zombie', 'x': 3, 'y': 64},"
                + " {'kind': 'player', 'name': 'Alex', 'y': 64, 'z': 5}]}");
        // The H key flips hitboxes and writes the config on the same tick.
        assertTrue(run("key H", "tick").contains("config saved: config/elvitro.cfg"));
        assertTrue(read("config/elvitro.cfg").contains("hitboxes=true\n"));
        String draws = run("frame", "draws");
        // The limit of -1 keeps trailing empty parts, so the part count minus one equals the
        // number of strips, even when one ends the string. Two are expected: one for the zombie
        // and one for Alex, and none for the player.
        assertEquals(draws, 2, draws.split("shape LINE_STRIP 17 vertices", -1).length - 1);
        for (String line : draws.split("\n")) {
            if (!line.startsWith("shape LINE_STRIP")) continue;
            // After " at ", the vertices follow as space-separated x,y pairs, compared coordinate
            // by coordinate as strings.
            String[] at = line.substring(line.indexOf(" at ") + 4).split(" ");
            for (int i = 1; i < at.length; i++) {
                String[] a = at[i - 1].split(","), b = at[i].split(",");
                // Seen head on, every step of the strip runs along an edge, never across a face.
                assertTrue(line, a[0].equals(b[0]) || a[1].equals(b[1]));
            }
        }
    }

    @Test
    public void toggleSprintSprintsWheneverForwardIsHeldUntilPressedAgain() throws Exception {
        start("[combat]\ntoggleSprint=true\n", SPRINT);
        world(PLAYER);
        // R is pressed once while W is held. Releasing W and holding it again sprints again
        // without another R.
        run("down W", "key R", "tick", "up W", "tick", "down W", "tick");
        assertEquals("true", status("sprinting"));
    }

    @Test
    public void toggleSneakKeepsSneaking() throws Exception {
        start("[combat]\ntoggleSneak=true\n", SNEAK);
        world(PLAYER);
        // X alone, then two ticks, leaves the player sneaking.
        run("key X", "tick 2");
        assertEquals("true", status("sneaking"));
    }

    @Test
    public void twoPressesInOneTickCancelOutAndHoldModeSprintsOnlyWhileHeld() throws Exception {
        start("[combat]\ntoggleSprint=true\ntoggleSneak=true\n", SPRINT, SNEAK);
        world(PLAYER);
        // Each toggle key is pressed twice before one tick, so sprint, sneak and hitboxes all end
        // where they began, and the saved config still reads hitboxes=false.
        run("down W", "key R", "key R", "key X", "key X", "key H", "key H", "tick");
        assertEquals("false", status("sprinting"));
        assertEquals("false", status("sneaking"));
        assertTrue(read("config/elvitro.cfg").contains("hitboxes=false\n"));

        // In hold mode a tap of R followed by a tick does not sprint. Only R held down does.
        start("[combat]\ntoggleSprint=true\ntoggleSprintHold=true\n", SPRINT);
        world(PLAYER);
        run("down W", "key R", "tick");
        assertEquals("false", status("sprinting"));
        run("down R", "tick");
        assertEquals("true", status("sprinting"));
    }

    @Test
    public void oldAnimationsCountTheSwingDownWhileBlocking() throws Exception {
        start("[combat]\noldAnimations=true\n");
        // The swing starts at 5 while blocking. Two ticks leave 3, one per tick, and four more end
        // at 0 rather than going below it.
        world("{'player': {'y': 64, 'blocking': true, 'swing': 5}}");
        run("tick 2");
        assertEquals("3", status("swing"));
        run("tick 4");
        assertEquals("0", status("swing"));
    }
}
