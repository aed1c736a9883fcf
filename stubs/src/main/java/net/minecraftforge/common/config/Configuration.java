// Stand-in for Forge's Configuration: a config file of [category] sections with key=value lines,
// read by load(), filled by get-with-default and written by save().
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.Loader;

/**
 * Categories of properties in insertion order, kept as text. Tracks whether anything changed since
 * the last load or save.
 */
public class Configuration {
    private final File file;
    private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();
    boolean changed;

    /**
     * Unlike Forge, whose constructor reads the file straight away, this one only stores it, so
     * nothing is read until load() is called.
     */
    public Configuration(File file) {
        this.file = file;
    }

    /** Replaces the contents with the file's, if the file exists. */
    public void load() {
        if (!file.isFile()) {
            return;
        }
        try {
            categories.clear();
            Map<String, Property> category = null;
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                String t = line.trim();
                int eq = line.indexOf('=');
                // Unlike Forge, which writes "name {" blocks with typed keys such as B:flag=true,
                // this stub reads and writes [category] headers with plain key=value lines.
                if (t.startsWith("[") && t.endsWith("]")) {
                    category = category(t.substring(1, t.length() - 1).trim());
                } else if (category != null && eq > 0 && !t.startsWith("#")) {
                    category.put(line.substring(0, eq).trim(), new Property(this, line.substring(eq + 1)));
                }
            }
            changed = false;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Property get(String category, String key, boolean defaultValue) {
        return get(category, key, defaultValue, Boolean.toString(defaultValue));
    }

    public Property get(String category, String key, int defaultValue) {
        return get(category, key, defaultValue, Integer.toString(defaultValue));
    }

    public Property get(String category, String key, double defaultValue) {
        return get(category, key, defaultValue, Double.toString(defaultValue));
    }

    public Property get(String category, String key, String defaultValue) {
        return get(category, key, defaultValue, defaultValue);
    }

    /** The property, added with the default's text (marking the config changed) when missing. */
    private Property get(String category, String key, Object defaultValue, String text) {
        Map<String, Property> c = category(category);
        Property p = c.get(key);
        if (p == null) {
            p = new Property(this, text);
            c.put(key, p);
            changed = true;
        }
        p.defaultValue = defaultValue;
        return p;
    }

    private Map<String, Property> category(String name) {
        Map<String, Property> c = categories.get(name);
        if (c == null) {
            c = new LinkedHashMap<String, Property>();
            categories.put(name, c);
        }
        return c;
    }

    public boolean hasChanged() {
        return changed;
    }

    /** Writes the file, clears the changed flag and logs "config saved: <path>". */
    public void save() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Map<String, Property>> c : categories.entrySet()) {
            sb.append(sb.length() == 0 ? "" : "\n").append('[').append(c.getKey()).append("]\n");
            for (Map.Entry<String, Property> p : c.getValue().entrySet()) {
                sb.append(p.getKey()).append('=').append(p.getValue().getString()).append('\n');
            }
        }
        try {
            File dir = file.getAbsoluteFile().getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            Files.write(file.toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        changed = false;
        // Forge writes no log line on save; this stub logs the saved path relative to the game
        // folder.
        Path game = Loader.instance().getConfigDir().getAbsoluteFile().toPath().normalize().getParent();
        Path path = file.getAbsoluteFile().toPath().normalize();
        Minecraft.log("config saved: " + (game != null && path.startsWith(game)
            ? game.relativize(path).toString().replace(File.separatorChar, '/') : file.getName()));
    }
}
