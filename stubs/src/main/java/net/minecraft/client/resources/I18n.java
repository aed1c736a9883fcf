// Stand-in for net.minecraft.client.resources.I18n: no translations are loaded, so a key stays itself.
package net.minecraft.client.resources;

/**
 * Translation lookup without any language files.
 */
public class I18n {

    /** format: returns the key unchanged. */
    public static String func_135052_a(String key, Object... args) {
        return key;
    }
}
