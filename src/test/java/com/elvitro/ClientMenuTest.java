package com.elvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Job 3: the client menu (Right Shift), its tabs, switches and buttons; and the config round trip:
 * values in elvitro.cfg survive Save Settings and a restart, and missing keys get their defaults.
 */
public class ClientMenuTest extends GameTest {

    private static final String WORLD = "{'player': {'y': 64}}";
    /**
     * Tab buttons carry ids from 100 upward in this order.
     */
    private static final String[] TABS = {"HUD", "Combat", "Visual", "Performance", "Utility", "About"};

    @Test
    public void switchesFlipAndSaveFeaturesAndTheButtonsWork() throws Exception {
        start(null);
        world(WORLD);
        assertEquals("screen: AetherClientMenu\n", run("key RSHIFT", "tick"));
        String status = run("status");
        for (int i = 0; i < TABS.length; i++) {
            assertTrue(status, status.contains("button " + (100 + i) + " \"" + TABS[i] + "\""));
        }
        // The FPS Counter switch shows it on (knob right) while the counter is drawn.
        String on = run("frame", "draws");
        // The knob square sits at x 601 when on and at 579 when off. " FPS\" at" matches the
        // counter's own text.
        assertTrue(on, on.contains("rect 601.0,125.0 to 611.0,135.0 color ffffffff") && on.contains(" FPS\" at"));
        // A switch click saves the config at once, with no Save Settings press.
        assertEquals("config saved: config/elvitro.cfg\n", run("click 580 126", "tick"));
        assertTrue(read("config/elvitro.cfg").contains("fps=false\n"));
        String off = run("frame", "draws");
        assertTrue(off, off.contains("rect 579.0,125.0 to 589.0,135.0 color ffffffff") && !off.contains(" FPS\" at"));
        // Combat's switches, with Freelook (the sixth) on.
        String combat = run("click 260 154", "tick", "frame", "draws");
        assertTrue(combat, combat.contains("text \"Freelook\" at 327.0,235.0") && !combat.contains("FPS Counter")
                && combat.contains("rect 601.0,235.0 to 611.0,245.0 color ffffffff"));
        // This tab shows the version line.
        assertTrue(run("click 260 250", "tick", "frame").contains("text \"Fair-play 1.8.9 PvP client v1.0.0\""));
        // This click closes the menu. Right Shift reopens it, and 397,342 leads on to the HUD
        // editor.
        assertEquals("screen: none\n", run("click 610 100", "tick"));
        assertEquals("screen: AetherClientMenu\nscreen: HudEditorScreen\n",
                run("key RSHIFT", "tick", "click 397 342", "tick"));
    }

    @Test
    public void configValuesSurviveSaveSettingsAndARestart() throws Exception {
        // fps=on is not a boolean, so fps keeps its default. -65536 is ARGB ffff0000, the colour
        // the frame shows.
        start("[hud]\nfps=on\n[hudStyle]\nfpsColor=-65536\nscale=0.15\n[utility]\nautoGg=true\n"
                + "autoGgMessage=good game\n");
        // Keys the file lacks are written with their defaults at start, before any save.
        assertTrue(read("config/elvitro.cfg").contains("\nautoTipMessage=glhf\n"));
        world(WORLD);
        assertEquals("screen: AetherClientMenu\nconfig saved: config/elvitro.cfg\n",
                run("key RSHIFT", "tick", "click 527 342", "tick"));
        // Save Settings writes the values in use: "on" isn't a boolean, so fps had its default.
        assertTrue(read("config/elvitro.cfg").contains("\nfps=true\n"));
        // A null cfg leaves the saved file in place, so the restart reads it back.
        start(null);
        world(WORLD);
        assertEquals("chat: good game\n", run("chat You won the game!"));
        String frame = run("frame");
        assertTrue(frame, frame.contains(" FPS\" at 4.0,4.0 scale 0.15 color ffff0000"));
    }
}
