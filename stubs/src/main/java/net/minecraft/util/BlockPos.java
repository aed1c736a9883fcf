// Stand-in for net.minecraft.util.BlockPos: a plain integer block position.
package net.minecraft.util;

/**
 * The position of one block; the stand-in world has one biome everywhere, so nothing reads it.
 */
public class BlockPos {

    /**
     * The coordinates are dropped here, while Minecraft's BlockPos keeps them.
     */
    public BlockPos(int x, int y, int z) {
    }
}
