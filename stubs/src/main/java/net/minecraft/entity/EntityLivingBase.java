// Stand-in for net.minecraft.entity.EntityLivingBase: an entity with body/head yaw, a swing and potion effects.
package net.minecraft.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;

/**
 * A living entity: swing progress, body and head yaw, active potion effects (one per potion).
 */
public class EntityLivingBase extends Entity {

    /** swingProgressInt. */
    public int field_110158_av;
    /** renderYawOffset. */
    public float field_70761_aq;
    /** rotationYawHead. */
    public float field_70759_as;
    private final Map<Integer, PotionEffect> effects = new LinkedHashMap<Integer, PotionEffect>();

    /** getActivePotionEffects, in the order they were added. */
    public Collection<PotionEffect> func_70651_bq() {
        return effects.values();
    }

    /** Adds an effect, replacing one of the same potion. */
    public void addPotionEffect(PotionEffect effect) {
        // Replaces here; the game merges it into that potion's existing effect.
        effects.put(effect.func_76456_a(), effect);
    }

    /** getHeldItem: nothing for a plain living entity. */
    public ItemStack func_70694_bm() {
        return null;
    }
}
