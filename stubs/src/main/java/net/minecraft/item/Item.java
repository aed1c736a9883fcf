// Stand-in for net.minecraft.item.Item: a kind of item with a name, a display name and a max damage.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.init.Items;

/**
 * A kind of item. Each one registers itself under its world-file name (e.g. "arrow").
 */
public class Item {

    private static final Map<String, Item> BY_NAME = new HashMap<String, Item>();
    public final String name;
    public final String displayName;
    /** 0 for items that take no damage. */
    public final int maxDamage;

    public Item(String name, String displayName, int maxDamage) {
        this.name = name;
        this.displayName = displayName;
        this.maxDamage = maxDamage;
        BY_NAME.put(name, this);
    }

    /** The item with this world-file name, or null. */
    public static Item byName(String name) {
        if (Items.field_151032_g == null) {
            return null; // never: reading the field makes sure every item in Items exists
        }
        return BY_NAME.get(name);
    }
}
