package com.elvitro;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Job 17: Auto GG answers a game-end chat line; Auto Tip is sent once per world joined.
 */
public class AutoTextTest extends GameTest {

    /**
     * Single-quoted JSON. GameTest.world turns the quotes into double ones before loading.
     */
    private static final String WORLD = "{'player': {'y': 64}}";

    @Test
    public void autoGgRepliesToAGameEndLineOnly() throws Exception {
        start("[utility]\nautoGg=true\n");
        world(WORLD);
        assertEquals("chat: gg\n", run("chat Steve won the game!"));
        assertEquals("", run("chat Steve joined the lobby"));
        // One reply a game: a second game-end line sends nothing, until the next world joined.
        assertEquals("", run("chat Alex won the game!"));
        // Joining a world again re-arms the reply, so the same line now answers.
        world(WORLD);
        assertEquals("chat: gg\n", run("chat Alex won the game!"));
    }

    @Test
    public void autoTipIsSentOncePerWorldJoined() throws Exception {
        start("[utility]\nautoTip=true\n");
        // The tip goes out as the world loads, so world() itself prints it, followed by no screen
        // open.
        assertEquals("chat: glhf\nscreen: none\n", world(WORLD));
        // Another world loaded without leaving (a dimension change) sends nothing.
        assertEquals("", world(WORLD));
        // Save & Quit leaves the world; the next one joined gets the tip again.
        run("key ESCAPE", "tick", "click 427 262", "tick");
        assertEquals("chat: glhf\nscreen: none\n", world(WORLD));
    }
}
