package com.elvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Job 4: the HUD layout editor opens on its key, snaps a dragged element to the 4-pixel grid,
 * writes hud_layout.json on Save &amp; Close, and the next start places the HUD from it.
 */
public class HudEditorTest extends GameTest {

    private static final String WORLD = "{'player': {'y': 64}}";

    @Test
    public void draggedElementSnapsIsSavedAndReadBackAtTheNextStart() throws Exception {
        // Binds the editor to J, the key pressed below.
        start(null, "key_key.elvitro.hud_editor:36");
        world(WORLD);
        assertEquals("screen: HudEditorScreen\n", run("key J", "tick"));
        // Grabbed 6,6 inside the FPS box (at 4,4) and dropped at 111,57: 105,51 snaps to 104,48.
        String editor = run("drag 10 10 111 57", "tick", "frame");
        assertTrue(editor, editor.contains("text \"[FPS]\" at 104.0,48.0"));
        // Dragging alone writes nothing. The layout file appears only on Save & Close.
        assertFalse(file("config/elvitro/hud_layout.json").exists());
        assertEquals("screen: none\n", run("click 427 460", "tick"));
        assertTrue(file("config/elvitro/hud_layout.json").isFile());
        // Restarted with no cfg, the position comes only from the saved layout.
        start(null);
        world(WORLD);
        String frame = run("frame");
        assertTrue(frame, frame.contains(" FPS\" at 104.0,48.0"));
    }
}
