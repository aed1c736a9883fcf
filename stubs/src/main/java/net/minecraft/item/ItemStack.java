// Stand-in for net.minecraft.item.ItemStack: an item, a count and a damage value.
package net.minecraft.item;

/**
 * A stack of one item kind.
 */
public class ItemStack {

    private final Item item;
    /** stackSize. */
    public int field_77994_a;
    /**
     * Damage is fixed once built; Minecraft's ItemStack lets damage change later.
     */
    private final int damage;

    public ItemStack(Item item, int count, int damage) {
        this.item = item;
        this.field_77994_a = count;
        this.damage = damage;
    }

    /** getItem. */
    public Item func_77973_b() {
        return item;
    }

    /** isItemStackDamageable. */
    public boolean func_77984_f() {
        return item.maxDamage > 0;
    }

    /** getItemDamage. */
    public int func_77952_i() {
        return damage;
    }

    /** getMaxDamage. */
    public int func_77958_k() {
        return item.maxDamage;
    }

    /** getDisplayName. */
    public String func_82833_r() {
        return item.displayName;
    }
}
