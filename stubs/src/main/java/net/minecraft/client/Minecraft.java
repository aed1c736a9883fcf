// Stand-in for the game client (net.minecraft.client.Minecraft): holds the game's state and runs the
// host loop of the stand-in game. SKELETON: the host helper fills the bodies.
package net.minecraft.client;

import java.io.File;
import java.io.PrintStream;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.Entity;
import net.minecraft.util.MovingObjectPosition;

/**
 * The running game: world, player, screen, settings and the host loop.
 */
public class Minecraft {

    private static Minecraft instance;
    /** Where the host prints what happens (chat sent, screen changes, config saves, frames). */
    public static PrintStream out = System.out;

    public WorldClient field_71441_e;
    public GuiScreen field_71462_r;
    public GameSettings field_71474_y;
    public EntityPlayerSP field_71439_g;
    public FontRenderer field_71466_p;
    public MovingObjectPosition field_71476_x;
    public EffectRenderer field_71452_i;
    public RenderGlobal field_71438_f;
    /** The game folder. */
    public File field_71412_D;

    public static Minecraft func_71410_x() {
        return instance;
    }

    /** Prints one line of what the host does. */
    public static void log(String line) {
        out.println(line);
    }

    public void func_147108_a(GuiScreen screen) {
    }

    public RenderItem func_175599_af() {
        return null;
    }

    public NetHandlerPlayClient func_147114_u() {
        return null;
    }

    public Entity func_175606_aa() {
        return field_71439_g;
    }

    public boolean func_71387_A() {
        return false;
    }

    public boolean func_181540_al() {
        return false;
    }

    public void func_71381_h() {
    }

    public void func_71403_a(WorldClient world) {
    }

    public void func_71400_g() {
    }
}
