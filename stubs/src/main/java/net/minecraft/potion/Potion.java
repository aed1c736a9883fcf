// Stand-in for net.minecraft.potion.Potion: a few potion kinds, by id, with a name key and a colour.
package net.minecraft.potion;

/**
 * A kind of potion effect. Each one puts itself into {@link #field_76425_a} at its id.
 */
public class Potion {

    /** potionTypes, by id. */
    public static final Potion[] field_76425_a = new Potion[32];
    public static final Potion speed = new Potion(1, "speed", "potion.moveSpeed", 0x66B3D9);
    public static final Potion strength = new Potion(5, "strength", "potion.damageBoost", 0x9A2A2A);
    public static final Potion regeneration = new Potion(10, "regeneration", "potion.regeneration", 0xD266B0);
    public static final Potion fire_resistance = new Potion(12, "fire_resistance", "potion.fireResistance", 0xE8A040);

    public final int id;
    private final String name;
    private final String key;
    private final int color;

    private Potion(int id, String name, String key, int color) {
        this.id = id;
        this.name = name;
        this.key = key;
        this.color = color;
        field_76425_a[id] = this;
    }

    /** getName: the translation key. */
    public String func_76393_a() {
        return key;
    }

    /** getLiquidColor: 0xRRGGBB. */
    public int func_76401_j() {
        return color;
    }

    /** The potion with this world-file name (e.g. "speed"), or null. */
    public static Potion byName(String name) {
        for (Potion potion : field_76425_a) {
            if (potion != null && potion.name.equals(name)) {
                return potion;
            }
        }
        return null;
    }
}
