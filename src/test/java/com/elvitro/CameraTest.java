/*
 * Drives the camera features with key, mouse and tick commands and checks the field of view, the
 * camera yaw and the full-screen draws they produce. Each test starts from its own config and
 * world.
 */
package com.elvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Jobs 6 (zoom and the FOV modifier), 10 (freelook) and 13 (motion blur).
 */
public class CameraTest extends GameTest {

    @Test
    public void zoomEasesAtZoomSpeedAndTheModifierAppliesOnlyWhenNotZooming() throws Exception {
        // The asserted FOV values depend on zoomSpeed 0.5, a modifier of 10 and dynamic FOV, with
        // the player already sprinting once W is held.
        start("[camera]\nzoomSpeed=0.5\n[visual]\nfovModifier=10\ndynamicFov=true\n");
        world("{'player': {'y': 64, 'sprinting': true}}");
        run("down W", "tick");
        assertEquals("85.00", status("fov"));
        run("down C", "tick");
        assertEquals("50.00", status("fov"));
        run("tick");
        // Zoom moves in steps over ticks: the press tick shows 50.00, and the next tick shows
        // 40.00.
        assertEquals("40.00", status("fov"));
        run("up C", "tick");
        assertEquals("55.00", status("fov"));
        // Eased back until the progress drops under 0.001, then the modifier and +5 apply again.
        run("tick 8");
        // After release, eight more ticks leave it at 69.94, still short of 85. The ninth tick
        // reaches 85.00 exactly.
        assertEquals("69.94", status("fov"));
        run("tick");
        assertEquals("85.00", status("fov"));
        run("up W", "tick");
        // Releasing W takes off the +5 named in the comment above.
        assertEquals("80.00", status("fov"));
    }

    @Test
    public void freelookTurnsTheCameraNotTheBodyAndRestoresOnRelease() throws Exception {
        start(null);
        world("{'player': {'y': 64}}");
        // With the freelook key held, 100 units of mouse movement turn the camera to yaw 15.00,
        // while the body's renderYawOffset stays at 0.00.
        run("down LMENU", "mouse 100 0", "tick");
        assertEquals("15.00", status("yaw"));
        assertEquals("0.00", status("renderYawOffset"));
        run("up LMENU", "tick");
        assertEquals("0.00", status("yaw"));
    }

    @Test
    public void motionBlurFillsTheScreenWhileTheViewTurns() throws Exception {
        start("[visual]\nmotionBlur=true\n");
        world("{'player': {'y': 64}}");
        // The exact full-screen rect, 0,0 to 854,480, that the draw list must contain.
        String fill = "rect 0.0,0.0 to 854.0,480.0 color 1e000000";
        String turning = run("mouse 100 0", "frame", "draws");
        assertTrue(turning, turning.contains(fill));
        // A frame with no mouse movement draws no fill.
        assertFalse(run("frame", "draws").contains(fill));
    }
}
