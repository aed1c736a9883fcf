// Stand-in for net.minecraft.init.Items: the few items the world files use.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemEnderPearl;
import net.minecraft.item.ItemFishingRod;

/**
 * The items of the stand-in game.
 */
public class Items {

    /** arrow. */
    public static final Item field_151032_g = new Item("arrow", "Arrow", 0);
    public static final Item ender_pearl = new ItemEnderPearl();
    public static final Item fishing_rod = new ItemFishingRod();
    /**
     * Max damage 1500 here, unlike Minecraft's 1561; the armour below differs too (Minecraft: 363,
     * 528, 495, 429).
     */
    public static final Item diamond_sword = new Item("diamond_sword", "Diamond Sword", 1500);
    public static final Item diamond_helmet = new Item("diamond_helmet", "Diamond Helmet", 360);
    public static final Item diamond_chestplate = new Item("diamond_chestplate", "Diamond Chestplate", 520);
    public static final Item diamond_leggings = new Item("diamond_leggings", "Diamond Leggings", 490);
    public static final Item diamond_boots = new Item("diamond_boots", "Diamond Boots", 430);
}
