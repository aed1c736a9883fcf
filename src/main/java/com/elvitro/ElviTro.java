/*
 * Forge entry point for the mod. Forge injects the sided proxy, a ClientProxy on the client and a
 * CommonProxy on a dedicated server. Each lifecycle handler forwards its event to that proxy, so
 * all real setup lives in the proxy classes.
 */
package com.elvitro;

import com.elvitro.common.CommonProxy;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * ElviTro - visual/UI mod for Minecraft 1.8.9.
 */
@Mod(modid = ElviTro.MODID, name = ElviTro.NAME, version = ElviTro.VERSION, acceptedMinecraftVersions = "[1.8.9]")
public class ElviTro {

    public static final String MODID = "elvitro";
    public static final String NAME = "ElviTro";
    public static final String VERSION = "1.0.0";

    @Mod.Instance(MODID)
    public static ElviTro instance;

    /**
     * Forge resolves these class names from plain strings, so renaming or moving either proxy
     * class means updating them here.
     */
    @SidedProxy(
            clientSide = "com.elvitro.client.ClientProxy",
            serverSide = "com.elvitro.common.CommonProxy"
    )
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init(event);
    }
}
