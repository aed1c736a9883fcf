package com.elvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;

import org.junit.Test;

/**
 * Job 1: the mod loads in the host, writes its config with every default, registers its key
 * bindings, places the HUD from the layout file and has its handlers on the bus.
 */
public class StartTest extends GameTest {

    @Test
    public void startWritesDefaultsRegistersKeysAndReadsTheLayout() throws Exception {
        write("config/elvitro/hud_layout.json",
                "{\"fps\": {\"x\": 100, \"y\": 50, \"width\": 80, \"height\": 12, \"scale\": 1, \"opacity\": 1},"
                + " \"nosuch\": {\"x\": 1}, \"cps\": null}");
        String printed = start(null);

        assertTrue(printed, printed.contains("mod: com.elvitro.ElviTro"));
        assertTrue(printed, printed.contains("config saved: config/elvitro.cfg"));
        assertTrue(printed, printed.contains("screen: AetherMainMenu"));
        String cfg = read("config/elvitro.cfg");
        for (String line : new String[] {"fps=true", "cps=false", "scale=1.0", "crosshairStyle=0",
                "entityCullDistance=64", "autoGgMessage=gg", "autoTipMessage=glhf", "overhaul=true"}) {
            assertTrue(line, cfg.contains(line + "\n"));
        }
        // One line per setting that AetherConfig reads.
        assertEquals(69, cfg.split("=", -1).length - 1);

        int ours = 0;
        for (KeyBinding binding : Minecraft.func_71410_x().field_71474_y.field_74324_K) {
            // The prefix picks out the mod's seven bindings from the rest of the array.
            if (binding.getDescription().startsWith("key.elvitro.")) ours++;
        }
        assertEquals(7, ours);

        // The layout moves the FPS counter; the unknown id and the null entry change nothing.
        world("{'player': {'y': 64}}");
        String frame = run("frame");
        assertTrue(frame, frame.contains("text \"0 FPS\" at 100.0,50.0"));

        // A malformed file, or one edited by hand into the wrong shape, leaves the defaults.
        for (String layout : new String[] {"{\"fps\": {\"x\": }", "{\"fps\": 5}"}) {
            write("config/elvitro/hud_layout.json", layout);
            start(null);
            world("{'player': {'y': 64}}");
            frame = run("frame");
            // 4,4 is where the FPS counter sits without a layout.
            assertTrue(frame, frame.contains("text \"0 FPS\" at 4.0,4.0"));
        }
    }
}
