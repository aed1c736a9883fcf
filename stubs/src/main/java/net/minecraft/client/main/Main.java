// Stand-in for the game's launcher (net.minecraft.client.main.Main): starts the stand-in game, loads the
// mod as Forge would, and runs commands (ticks, frames, input, worlds) read one a line from standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Locale;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.client.GuiIngameForge;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.EventBus;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/**
 * The host: a fresh game with the mod loaded, driven by text commands.
 */
public final class Main {

    private static Minecraft mc;
    private static boolean quit;
    /** The mouse position of the last queued mouse input. */
    private static int mouseX, mouseY;

    private Main() {
    }

    /** Arguments: [game folder, default "run"] [mod class name]; then commands from standard input until quit. */
    public static void main(String[] args) throws IOException {
        // Unlike the vanilla launcher, which parses named options such as --gameDir and then hands
        // control to the game loop, this stub takes up to two positional arguments and then drives
        // the game one command at a time from standard input.
        start(new File(args.length > 0 ? args[0] : "run"), args.length > 1 ? args[1] : null, System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while ((line = in.readLine()) != null && command(line)) {
            // each line is one command
        }
    }

    /** A fresh game in this folder: options.txt, the vanilla main menu, the mod loaded, then the main menu again. */
    public static Minecraft start(File gameDir, String modClassOrNull, PrintStream out) {
        Minecraft.out = out;
        Canvas.reset();
        Mouse.reset();
        MinecraftForge.EVENT_BUS = new EventBus();
        GuiIngameForge.renderObjective = true;
        gameDir.mkdirs();
        quit = false;
        mouseX = 0;
        mouseY = 0;
        mc = new Minecraft(gameDir);
        File options = new File(gameDir, "options.txt");
        mc.field_71474_y.loadOptions(options);
        mc.func_147108_a(new GuiMainMenu());
        Class<?> modClass;
        try {
            // This stub loads at most one mod class, named directly or found by Loader.findMod,
            // rather than having FML scan a mods folder for every annotated mod.
            modClass = modClassOrNull != null ? Class.forName(modClassOrNull) : Loader.findMod();
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("no mod class " + modClassOrNull, e);
        }
        if (modClass != null) {
            Loader.load(modClass, gameDir);
        }
        Minecraft.log("mod: " + (modClass == null ? "none" : modClass.getName()));
        mc.field_71474_y.loadOptions(options);
        mc.func_147108_a(null);
        return mc;
    }

    /** Runs one command line; false once the game has quit or shut down. */
    public static boolean command(String line) {
        String[] a = line.trim().split("\\s+");
        try {
            run(line.trim(), a);
        } catch (IOException | RuntimeException e) {
            Minecraft.log("error: " + e);
        }
        return !quit && mc.running;
    }

    private static void run(String line, String[] a) throws IOException {
        switch (a[0]) {
            case "":
                break;
            case "tick":
                for (int i = arg(a, 1, 1); i > 0 && mc.running; i--) {
                    // Ticks and frames run only when a command asks for them; the vanilla game
                    // runs its own timed loop and never waits for input like this.
                    mc.runTick();
                }
                break;
            case "frame":
                for (int i = arg(a, 1, 1); i > 0; i--) {
                    mc.runFrame();
                }
                for (String entry : Canvas.entries()) {
                    if (entry.startsWith("text ")) {
                        Minecraft.log(entry);
                    }
                }
                break;
            case "draws":
                for (String entry : Canvas.entries()) {
                    Minecraft.log(entry);
                }
                break;
            case "key":
                mc.queue(Minecraft.KEY_DOWN, key(a), 0, 0);
                mc.queue(Minecraft.KEY_UP, key(a), 0, 0);
                break;
            case "down":
                mc.queue(Minecraft.KEY_DOWN, key(a), 0, 0);
                break;
            case "up":
                mc.queue(Minecraft.KEY_UP, key(a), 0, 0);
                break;
            case "mouse":
                Mouse.move(arg(a, 1, null), arg(a, 2, null));
                break;
            case "click":
                mouse(Minecraft.PRESS, arg(a, 1, null), arg(a, 2, null), arg(a, 3, 0));
                mouse(Minecraft.RELEASE, mouseX, mouseY, arg(a, 3, 0));
                break;
            case "drag":
                mouse(Minecraft.PRESS, arg(a, 1, null), arg(a, 2, null), 0);
                mouse(Minecraft.DRAG, arg(a, 3, null), arg(a, 4, null), 0);
                mouse(Minecraft.RELEASE, mouseX, mouseY, 0);
                break;
            case "press":
                mouse(Minecraft.PRESS, mouseX, mouseY, arg(a, 1, 0));
                break;
            case "release":
                mouse(Minecraft.RELEASE, mouseX, mouseY, arg(a, 1, 0));
                break;
            case "world":
                mc.func_71403_a(WorldLoader.load(new File(line.substring(a[0].length()).trim())));
                break;
            case "chat":
                MinecraftForge.EVENT_BUS.post(new ClientChatReceivedEvent(
                        new ChatComponentText(line.substring(a[0].length()).trim())));
                break;
            case "status":
                status();
                break;
            case "shot":
                Canvas.screenshot(new File(line.substring(a[0].length()).trim()));
                break;
            case "quit":
                quit = true;
                break;
            default:
                Minecraft.log("error: unknown command " + a[0]);
        }
    }

    /** The number at index i, or the default when absent (null: required). */
    private static int arg(String[] a, int i, Integer def) {
        if (i < a.length) {
            return Integer.parseInt(a[i]);
        }
        if (def == null) {
            throw new IllegalArgumentException("missing argument " + i + " of " + a[0]);
        }
        return def;
    }

    private static int key(String[] a) {
        int key = a.length > 1 ? Keyboard.getKeyIndex(a[1].toUpperCase(Locale.ROOT)) : Keyboard.KEY_NONE;
        if (key == Keyboard.KEY_NONE) {
            throw new IllegalArgumentException("unknown key " + (a.length > 1 ? a[1] : ""));
        }
        return key;
    }

    private static void mouse(int kind, int x, int y, int button) {
        mouseX = x;
        mouseY = y;
        mc.queue(kind, x, y, button);
    }

    private static String f(double d) {
        return String.format(Locale.ROOT, "%.2f", d);
    }

    private static void status() {
        EntityPlayerSP p = mc.field_71439_g;
        if (p == null) {
            Minecraft.log("player none");
        } else {
            Minecraft.log("position " + f(p.field_70165_t) + " " + f(p.field_70163_u) + " " + f(p.field_70161_v));
            Minecraft.log("yaw " + f(p.field_70177_z));
            Minecraft.log("pitch " + f(p.field_70125_A));
            Minecraft.log("sprinting " + p.func_70051_ag());
            Minecraft.log("sneaking " + p.isSneaking());
            Minecraft.log("swing " + p.field_110158_av);
            Minecraft.log("renderYawOffset " + f(p.field_70761_aq));
        }
        GameSettings s = mc.field_71474_y;
        Minecraft.log("fov " + f(mc.fov));
        Minecraft.log("gamma " + f(s.field_74333_Y));
        Minecraft.log("fancyGraphics " + s.field_74347_j);
        Minecraft.log("ao " + s.field_74348_k);
        Minecraft.log("renderDistance " + s.field_151451_c);
        Minecraft.log("viewBobbing " + s.field_74336_f);
        if (mc.field_71441_e != null) {
            Minecraft.log("raining " + mc.field_71441_e.func_72912_H().isRaining());
        }
        for (Map.Entry<String, Integer> count : mc.field_71452_i.counts().entrySet()) {
            Minecraft.log("particles " + count.getKey() + " " + count.getValue());
        }
        Minecraft.log("screen " + Minecraft.name(mc.field_71462_r));
        if (mc.field_71462_r != null) {
            for (GuiButton b : mc.field_71462_r.hostButtons()) {
                Minecraft.log("button " + b.field_146127_k + " \"" + b.field_146126_j + "\" " + b.field_146128_h + ","
                        + b.field_146129_i + " " + b.field_146120_f + "x" + b.field_146121_g);
            }
        }
    }
}
