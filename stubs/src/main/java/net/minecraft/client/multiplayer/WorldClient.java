// Stand-in for net.minecraft.client.multiplayer.WorldClient: the client's world plus what the world file sets up.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * The world as the client sees it: its player, the entity under the crosshair, the kind of
 * connection, the ping and the particles the world file spawns.
 */
public class WorldClient extends World {

    public EntityPlayerSP player;
    /** The entity under the crosshair, or null. */
    public Entity target;
    /** "singleplayer", "server" or "realms". */
    public String connection = "singleplayer";
    public int ping;
    public final List<EntityFX> particles = new ArrayList<EntityFX>();

    /** sendQuittingDisconnectingPacket: there is no server, so the host prints it. */
    public void func_72882_A() {
        Minecraft.log("disconnect");
    }
}
