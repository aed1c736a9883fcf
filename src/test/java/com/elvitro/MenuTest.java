package com.elvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import net.minecraft.client.main.Main;

import org.junit.Test;

/**
 * Job 2: with the GUI overhaul the main, multiplayer, options and pause menus open as ElviTro's
 * and their buttons work; with it off the vanilla menus stay; the pause menu's routes.
 */
public class MenuTest extends GameTest {

    private static final String WORLD = "{'player': {'y': 64}}";

    @Test
    public void overhaulOpensTheModsMenusAndTheirButtonsWork() throws Exception {
        // With no cfg the overhaul is on. start's output ends with the screen it opened.
        assertTrue(start(null).endsWith("screen: AetherMainMenu\n"));
        assertTrue(run("frame").contains("text \"ElviTro\" at 406.0,100.0"));
        // x 427 is the middle of the 854-wide screen, where the centred buttons sit.
        assertEquals("screen: GuiSelectWorld\n", run("click 427 260", "tick"));
        run("click 427 462", "tick");
        String multiplayer = run("click 427 288", "tick", "frame", "draws");
        assertTrue(multiplayer, multiplayer.startsWith("screen: AetherMultiplayerMenu\n"));
        // Back (id 0) is now a ModernButton, and still goes back to the parent by its id.
        assertTrue(multiplayer, multiplayer.contains("rect 431.0,456.0 to 581.0,468.0 color ff141428"));
        assertEquals("screen: AetherMainMenu\n", run("click 500 462", "tick"));
        assertEquals("screen: AetherOptionsMenu\n", run("click 427 316", "tick"));
        assertTrue(run("frame").contains("text \"Options\" at 406.0,28.0"));
        run("click 427 258", "tick");
        world(WORLD);
        assertEquals("screen: AetherIngameMenu\n", run("key ESCAPE", "tick"));
        // Title Screen, then Quit Game ends the host loop.
        run("click 427 288", "tick", "click 427 344");
        // Main.command returns false once the host loop has ended.
        assertFalse(Main.command("tick"));
    }

    @Test
    public void vanillaMenusStayWhenTheOverhaulIsOff() throws Exception {
        assertTrue(start("[gui]\noverhaul=false\n").endsWith("screen: GuiMainMenu\n"));
        world(WORLD);
        assertEquals("screen: GuiIngameMenu\n", run("key ESCAPE", "tick"));
    }

    @Test
    public void pauseMenuSendsEachConnectionWhereItBelongs() throws Exception {
        start(null);
        // y 262 is Save & Quit. Where it leads depends on the connection: singleplayer to the
        // title screen, a server to the server list, realms to RealmsScreen.
        String sp = pause("singleplayer", 262);
        assertTrue(sp, sp.contains("\"Save & Quit\"") && sp.endsWith("disconnect\nscreen: AetherMainMenu\n"));
        String server = pause("server", 262);
        assertTrue(server, server.endsWith("disconnect\nscreen: AetherMultiplayerMenu\n"));
        // The server list's Back leads to a new title screen, not to the pause menu left behind.
        assertEquals("screen: AetherMainMenu\n", run("click 500 462", "tick"));
        assertTrue(pause("realms", 262).endsWith("disconnect\nscreen: RealmsScreen\n"));
        // On a server, the button at 288 leads to the title screen instead.
        assertTrue(pause("server", 288).endsWith("disconnect\nscreen: AetherMainMenu\n"));
        // The button at 210 returns to the game without disconnecting.
        String back = pause("server", 210);
        assertTrue(back, back.endsWith("screen: none\n") && !back.contains("disconnect\n"));
    }

    /** Loads a world with this connection, opens and draws the pause menu, clicks its button at y. */
    private String pause(String connection, int y) throws IOException {
        world("{'connection': '" + connection + "', 'player': {'y': 64}}");
        // The frame before the click puts the button labels into the output, which the Save & Quit
        // check reads.
        return run("key ESCAPE", "tick", "frame", "click 427 " + y, "tick");
    }
}
