// Stand-in for net.minecraft.entity.player.EntityPlayer: a living entity with an inventory and a blocking flag.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

/**
 * A player: holds an inventory and the selected hotbar item.
 */
public class EntityPlayer extends EntityLivingBase {

    /** inventory. */
    public InventoryPlayer field_71071_by = new InventoryPlayer();
    public boolean blocking;

    /** isBlocking. */
    public boolean func_70632_aY() {
        return blocking;
    }

    /** getHeldItem: the selected hotbar stack. */
    @Override
    public ItemStack func_70694_bm() {
        return field_71071_by.getCurrentItem();
    }
}
