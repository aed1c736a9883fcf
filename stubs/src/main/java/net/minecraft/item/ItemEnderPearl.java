// Stand-in for net.minecraft.item.ItemEnderPearl: the ender pearl item.
package net.minecraft.item;

/**
 * Ender pearl.
 */
public class ItemEnderPearl extends Item {

    public ItemEnderPearl() {
        super("ender_pearl", "Ender Pearl", 0);
    }
}
