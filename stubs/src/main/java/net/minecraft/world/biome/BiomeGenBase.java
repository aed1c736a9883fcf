// Stand-in for net.minecraft.world.biome.BiomeGenBase: a biome reduced to its name.
package net.minecraft.world.biome;

/**
 * A biome.
 */
public class BiomeGenBase {

    /** biomeName, e.g. "Plains". */
    public String field_76791_y;

    public BiomeGenBase(String name) {
        this.field_76791_y = name;
    }
}
