// Stand-in for FML's pre-initialization event: carries the config folder to the mod's @Mod.EventHandler.
package net.minecraftforge.fml.common.event;

import java.io.File;

/**
 * The first lifecycle event a mod gets; tells it where its config files go.
 */
public class FMLPreInitializationEvent {
    private final File configDir;

    public FMLPreInitializationEvent(File configDir) {
        this.configDir = configDir;
    }

    public File getModConfigurationDirectory() {
        return configDir;
    }
}
