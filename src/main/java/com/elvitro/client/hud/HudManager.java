/*
 * Keeps a static registry of named HUD elements and saves their layout as pretty-printed JSON.
 * init registers the defaults and then loads the saved file over them; registration must come
 * first because loadLayout only updates ids already present. getAll hands out the live map, which
 * both the editor and saveLayout use.
 */
package com.elvitro.client.hud;

import com.elvitro.client.config.AetherConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.common.Loader;

public class HudManager {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Map<String, HudElement> elements = new HashMap<>();

    public static void init() {
        // The defaults form a column at x 4, a second at x 80, and the inventory element at 200.
        register("fps", el("fps", 4, 4, 80, 12));
        register("cps", el("cps", 4, 18, 100, 12));
        register("coords", el("coords", 4, 32, 200, 12));
        register("keystrokes", el("keystrokes", 4, 50, 80, 60));
        register("ping", el("ping", 4, 115, 60, 12));
        register("armor", el("armor", 4, 130, 80, 70));
        register("potions", el("potions", 4, 205, 120, 60));
        register("arrows", el("arrows", 80, 4, 60, 12));
        register("items", el("items", 80, 18, 100, 36));
        register("combo", el("combo", 80, 58, 60, 12));
        register("reach", el("reach", 80, 72, 80, 12));
        register("inventory", el("inventory", 200, 4, 180, 22));
        loadLayout();
    }

    private static HudElement el(String id, int x, int y, int w, int h) {
        return new HudElement(id, x, y, w, h);
    }

    public static void register(String id, HudElement element) {
        // A repeated id replaces the earlier element.
        elements.put(id, element);
    }

    public static HudElement get(String id) {
        return elements.get(id);
    }

    public static Map<String, HudElement> getAll() {
        // Returns the live map, not a copy, so changes made through it affect what is saved.
        return elements;
    }

    public static void applyGlobalStyle(HudElement el) {
        if (el == null) return;
        // This overwrites any per-element values, including ones just loaded from the layout file.
        el.scale = AetherConfig.hudScale;
        el.opacity = AetherConfig.hudOpacity;
        el.background = AetherConfig.hudBackground;
    }

    private static File getLayoutFile() {
        File dir = new File(Loader.instance().getConfigDir(), "elvitro");
        // The elvitro folder is created under the config directory on first use, so the writer can
        // open the file.
        if (!dir.exists()) dir.mkdirs();
        return new File(dir, "hud_layout.json");
    }

    public static void loadLayout() {
        File file = getLayoutFile();
        if (!file.exists()) return;
        try (FileReader reader = new FileReader(file)) {
            Type type = new TypeToken<Map<String, HudElement>>() {}.getType();
            Map<String, HudElement> loaded = GSON.fromJson(reader, type);
            if (loaded == null) return;
            for (Map.Entry<String, HudElement> entry : loaded.entrySet()) {
                HudElement existing = elements.get(entry.getKey());
                HudElement src = entry.getValue();
                // Unknown ids and null entries are skipped. Values are copied onto the existing
                // object, so references held elsewhere stay valid.
                if (existing != null && src != null) {
                    existing.x = src.x;
                    existing.y = src.y;
                    existing.width = src.width;
                    existing.height = src.height;
                    existing.scale = src.scale;
                    existing.opacity = src.opacity;
                    existing.color = src.color;
                    existing.background = src.background;
                }
            }
        } catch (IOException | JsonParseException e) {
            // A failed read, or a file that does not parse as a layout, leaves the defaults in place.
            e.printStackTrace();
        }
    }

    public static void saveLayout() {
        // Opening the writer replaces any old file. An I/O failure is printed, and the in-memory
        // layout stays unchanged.
        try (FileWriter writer = new FileWriter(getLayoutFile())) {
            GSON.toJson(elements, writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
