// Stand-in for net.minecraft.util.BlockPos: a plain integer block position.
package net.minecraft.util;

/**
 * The position of one block.
 */
public class BlockPos {

    private final int x;
    private final int y;
    private final int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }
}
