// Stand-in for net.minecraft.world.storage.WorldInfo: only the weather flag.
package net.minecraft.world.storage;

/**
 * World properties; here whether it rains.
 */
public class WorldInfo {

    private boolean raining;

    /** setRaining. */
    public void func_76084_b(boolean value) {
        raining = value;
    }

    public boolean isRaining() {
        return raining;
    }
}
