// Stand-in for Forge's in-game HUD: only the switch that lets a mod hide the vanilla sidebar.
package net.minecraftforge.client;

/**
 * The HUD's element switches; the host draws its plain scoreboard sidebar only while renderObjective is true.
 */
public class GuiIngameForge {
    public static boolean renderObjective = true;
}
