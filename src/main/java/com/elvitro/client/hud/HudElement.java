package com.elvitro.client.hud;

/**
 * One movable HUD box: its place, size and the style it is drawn with. HudManager saves and loads
 * these with Gson, so every field is a plain public value.
 */
public class HudElement {

    public String id;
    public int x, y, width, height;
    public float scale = 1.0f;
    public float opacity = 1.0f;
    /**
     * ARGB; 0 means unset, so the overlay's own colour is used.
     */
    public int color;
    public boolean background;
    public boolean dragging;

    public HudElement(String id, int x, int y, int width, int height) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * True when the point lies on the element's unscaled box, as the HUD editor hit-tests it.
     */
    public boolean contains(int mouseX, int mouseY) {
        // Right and bottom edges are exclusive: x 4 with width 10 covers 4 to 13. Scale is not
        // applied.
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }
}
