// Stand-in for net.minecraft.world.World: a list of entities, one biome, weather info and a scoreboard.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.BlockPos;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.storage.WorldInfo;

/**
 * A world without blocks: its entities, the single biome that covers it, its info and scoreboard.
 */
public class World {

    /** loadedEntityList. */
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    public BiomeGenBase biome = new BiomeGenBase("Plains");
    private final WorldInfo info = new WorldInfo();
    private final Scoreboard scoreboard = new Scoreboard();

    /** getBiomeGenForCoords: the same biome everywhere. */
    public BiomeGenBase func_180494_b(BlockPos pos) {
        return biome;
    }

    /** getWorldInfo. */
    public WorldInfo func_72912_H() {
        return info;
    }

    /** getScoreboard. */
    public Scoreboard func_96441_U() {
        return scoreboard;
    }
}
