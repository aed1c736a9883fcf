// Stand-in for Forge's config Property: one value kept as text, read as boolean, int, double or string.
package net.minecraftforge.common.config;

/**
 * A config value. Reads fall back to the default given to Configuration.get when the text doesn't
 * parse; set marks the configuration changed only when the text differs.
 */
public class Property {
    private final Configuration owner;
    private String text;
    Object defaultValue;

    Property(Configuration owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    public boolean getBoolean() {
        String t = text.trim();
        if (t.equalsIgnoreCase("true") || t.equalsIgnoreCase("false")) {
            return Boolean.parseBoolean(t);
        }
        return defaultValue instanceof Boolean && (Boolean) defaultValue;
    }

    public int getInt() {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue instanceof Number ? ((Number) defaultValue).intValue() : 0;
        }
    }

    public double getDouble() {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue instanceof Number ? ((Number) defaultValue).doubleValue() : 0;
        }
    }

    public String getString() {
        return text;
    }

    public void set(boolean value) {
        set(Boolean.toString(value));
    }

    public void set(int value) {
        set(Integer.toString(value));
    }

    public void set(double value) {
        set(Double.toString(value));
    }

    public void set(String value) {
        // Only a differing text marks the config changed here; Forge's Property marks it changed
        // on every set.
        if (!value.equals(text)) {
            text = value;
            owner.changed = true;
        }
    }
}
