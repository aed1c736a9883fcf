/*
 * Each test starts the mod with config text and sometimes game options, loads a JSON world, runs
 * ticks or frames and checks status values or the frame's draw list. The particles helper reuses
 * one world with 5 crits, 2 hearts, 2 explosions and 1 portal and returns the live counts in that
 * order.
 */
package com.elvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.junit.Test;

/**
 * Job 15: entity culling, fast render, the chunk option, weather, the particle filters and the
 * per-tick particle limit.
 */
public class PerformanceTest extends GameTest {

    private static final String PLAYER = "{'player': {'y': 64}}";

    @Test
    public void entityCullingDrawsJustInsideTheCullDistanceButNotJustOutside() throws Exception {
        start("[performance]\nentityCullDistance=10\n");
        // The zombie is 9.9 blocks ahead and the other player 10.1 behind, each 0.1 from the cull
        // distance of 10 on opposite sides.
        world("{'player': {'y': 64}, 'entities': [{'kind': 'zombie', 'y': 64, 'z': 9.9},"
                + " {'kind': 'player', 'y': 64, 'z': -10.1}]}");
        String draws = run("frame", "draws");
        // The host draws non-players in ff309030 and players in ff3050b0, so the zombie is drawn
        // and the other player is culled.
        assertTrue(draws, draws.contains("color ff309030"));
        assertFalse(draws, draws.contains("color ff3050b0"));
    }

    @Test
    public void fastRenderTurnsOffFancyGraphicsAndSmoothLighting() throws Exception {
        start(null, "fancyGraphics:true", "ao:2");
        world(PLAYER);
        run("tick");
        assertEquals("false", status("fancyGraphics"));
        assertEquals("0", status("ao"));
    }

    @Test
    public void chunkOptionCapsTheRenderDistanceAtEight() throws Exception {
        start(null, "renderDistance:16");
        world(PLAYER);
        run("tick");
        assertEquals("8", status("renderDistance"));
    }

    @Test
    public void weatherOffStopsTheRain() throws Exception {
        start("[performance]\nweatherParticles=false\n");
        world("{'raining': true, 'player': {'y': 64}}");
        run("tick");
        assertEquals("false", status("raining"));
    }

    @Test
    public void eachParticleFilterRemovesOnlyItsOwnKind() throws Exception {
        String[] keys = {"Crits", "Hearts", "Explosions", "Portal"};
        // With each key off, only that kind drops to 0 from the full "5 2 2 1".
        String[] left = {"0 2 2 1", "5 0 2 1", "5 2 0 1", "5 2 2 0"};
        for (int i = 0; i < keys.length; i++) {
            assertEquals(keys[i], left[i], particles("[visual]\nparticle" + keys[i] + "=false\n"));
        }
    }

    @Test
    public void particleLimitKeepsTheFirstOfEachTickNotCountingFilteredOnes() throws Exception {
        // The limit counts only particles that pass the filters. With no filter, all 3 slots go to
        // crits. With crits filtered, the slots go to the 2 hearts and the portal, and the
        // explosions are dropped. A limit of 0 caps nothing.
        assertEquals("3 0 0 0", particles("[performance]\nparticleLimit=3\n"));
        assertEquals("0 2 0 1", particles("[performance]\nparticleLimit=3\n[visual]\nparticleCrits=false\n"));
        assertEquals("0 2 2 1", particles("[performance]\nparticleLimit=0\n[visual]\nparticleCrits=false\n"));
    }

    /** Live crit, heart, explode and portal counts after two ticks in a world that spawns some. */
    private String particles(String cfg) throws IOException {
        start(cfg);
        world("{'player': {'y': 64}, 'particles': {'crit': 5, 'heart': 2, 'portal': 1, 'explode': 2}}");
        run("tick 2");
        String counts = "";
        for (String kind : new String[] {"crit", "heart", "explode", "portal"}) {
            counts += " " + status("particles " + kind);
        }
        return counts.trim();
    }
}
