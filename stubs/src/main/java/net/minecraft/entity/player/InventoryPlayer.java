// Stand-in for net.minecraft.entity.player.InventoryPlayer: the player's item and armour slots.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

/**
 * 36 main slots (0..8 the hotbar), 4 armour slots (boots first) and the selected hotbar slot.
 */
public class InventoryPlayer {

    /** mainInventory. */
    public ItemStack[] field_70462_a = new ItemStack[36];
    /** armorInventory: boots, leggings, chestplate, helmet. */
    public ItemStack[] field_70460_b = new ItemStack[4];
    public int currentItem;

    /** The stack in the selected hotbar slot, or null. */
    public ItemStack getCurrentItem() {
        return currentItem >= 0 && currentItem < 9 ? field_70462_a[currentItem] : null;
    }
}
