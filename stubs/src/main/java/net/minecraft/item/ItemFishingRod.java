// Stand-in for net.minecraft.item.ItemFishingRod: the fishing rod item (takes damage).
package net.minecraft.item;

/**
 * Fishing rod.
 */
public class ItemFishingRod extends Item {

    public ItemFishingRod() {
        super("fishing_rod", "Fishing Rod", 64);
    }
}
