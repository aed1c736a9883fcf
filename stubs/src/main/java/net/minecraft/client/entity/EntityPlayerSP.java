// Stand-in for net.minecraft.client.entity.EntityPlayerSP: the local player; chat it sends is printed.
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

/**
 * The player this client controls.
 */
public class EntityPlayerSP extends EntityPlayer {

    /** sendChatMessage: there is no server, so the host prints it. */
    public void func_71165_d(String message) {
        Minecraft.log("chat: " + message);
    }
}
