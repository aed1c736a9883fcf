// Stand-in for the game client (net.minecraft.client.Minecraft): holds the game's state and runs the
// host loop of the stand-in game: a tick delivers queued input, a frame draws a plain world, the HUD and the screen.
package net.minecraft.client;

import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.main.Canvas;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.MovingObjectPosition;
import net.minecraftforge.client.GuiIngameForge;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.client.event.MouseEvent;
import net.minecraftforge.client.event.RenderBlockOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/**
 * The running game: world, player, screen, settings and the host loop (ticks and frames).
 */
public class Minecraft {

    /** Kinds of queued input; a key carries its code, a mouse input x, y and button. */
    public static final int KEY_DOWN = 0, KEY_UP = 1, PRESS = 2, DRAG = 3, RELEASE = 4;
    /** Eye height above the feet, and pixels per block of the plain world view. */
    private static final double EYE = 1.62, BLOCK = 20;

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

    /** False once shutdown has been called. */
    public boolean running = true;
    /** The field of view of the last tick, in degrees, after FOVUpdateEvent. */
    public float fov;
    /** The last mouse position on the screen. */
    public int mouseX, mouseY;
    private final RenderItem renderItem = new RenderItem();
    private NetHandlerPlayClient netHandler;
    private final List<int[]> input = new ArrayList<int[]>();
    private long pressTime;

    /** A fresh game in this folder; it becomes the one func_71410_x returns. */
    public Minecraft(File gameDir) {
        instance = this;
        field_71412_D = gameDir;
        field_71474_y = new GameSettings();
        field_71466_p = new FontRenderer();
        field_71452_i = new EffectRenderer();
        fov = field_71474_y.field_74334_X;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    /** Prints one line of what the host does. */
    public static void log(String line) {
        out.println(line);
    }

    private static boolean post(Event event) {
        return MinecraftForge.EVENT_BUS.post(event);
    }

    /** The simple class name of a screen, or "none". */
    public static String name(GuiScreen screen) {
        return screen == null ? "none" : screen.getClass().getSimpleName();
    }

    /**
     * Unlike the game client, this does not tell the replaced screen that it closed, and a null
     * screen never becomes the game-over screen for a dead player.
     */
    public void func_147108_a(GuiScreen screen) {
        if (screen == null && field_71441_e == null) {
            screen = new GuiMainMenu();
        }
        GuiOpenEvent event = new GuiOpenEvent(screen);
        if (post(event)) {
            return;
        }
        GuiScreen old = field_71462_r;
        field_71462_r = event.gui;
        if (old != null || event.gui != null) {
            log("screen: " + name(event.gui));
        }
        if (event.gui != null) {
            event.gui.func_146280_a(this, Canvas.WIDTH, Canvas.HEIGHT);
        }
    }

    public RenderItem func_175599_af() {
        return renderItem;
    }

    public NetHandlerPlayClient func_147114_u() {
        return netHandler;
    }

    public Entity func_175606_aa() {
        return field_71439_g;
    }

    public boolean func_71387_A() {
        return field_71441_e != null && "singleplayer".equals(field_71441_e.connection);
    }

    public boolean func_181540_al() {
        return field_71441_e != null && "realms".equals(field_71441_e.connection);
    }

    /**
     * Empty here. In the game client this grabs the mouse and closes the open screen while the
     * window is active.
     */
    public void func_71381_h() {
    }

    public void func_71403_a(WorldClient world) {
        field_71441_e = world;
        field_71452_i.clearEffects();
        if (world == null) {
            field_71439_g = null;
            field_71476_x = null;
            field_71438_f = null;
            netHandler = null;
            return;
        }
        field_71439_g = world.player;
        field_71438_f = new RenderGlobal();
        netHandler = new NetHandlerPlayClient();
        netHandler.putPlayerInfo(world.player.func_110124_au(), world.ping);
        field_71476_x = world.target == null ? null : new MovingObjectPosition(world.target);
        for (EntityFX fx : world.particles) {
            field_71452_i.addEffect(fx);
        }
        for (Entity e : new ArrayList<Entity>(world.field_72996_f)) {
            post(new EntityJoinWorldEvent(e, world));
        }
        func_147108_a(null);
    }

    public void func_71400_g() {
        running = false;
    }

    /** Queues one input for the next tick: a key (a = code) or a mouse input (a, b = x, y; c = button). */
    public void queue(int kind, int a, int b, int c) {
        input.add(new int[] {kind, a, b, c});
    }

    /**
     * One game tick: the queued input in order, the player's own update (sneak key, sprint needs forward, last tick
     * position), the field of view, with the tick events around.
     */
    public void runTick() {
        post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        List<int[]> queued = new ArrayList<int[]>(input);
        input.clear();
        for (int[] in : queued) {
            deliver(in);
        }
        EntityPlayerSP p = field_71439_g;
        GameSettings s = field_71474_y;
        if (p != null) {
            p.func_70095_a(s.keyBindSneak.func_151470_d());
            if (!s.field_74351_w.func_151470_d()) {
                p.func_70031_b(false);
            }
            p.field_70142_S = p.field_70165_t;
            p.field_70137_T = p.field_70163_u;
            p.field_70136_U = p.field_70161_v;
        }
        fov = s.field_74334_X;
        if (p != null) {
            FOVUpdateEvent event = new FOVUpdateEvent(p, 1.0f);
            post(event);
            fov = s.field_74334_X * event.newfov;
        }
        post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** Keys go to the open screen, else to the key bindings; mouse input to the open screen, else to the game. */
    private void deliver(int[] in) {
        GuiScreen screen = field_71462_r;
        if (in[0] == KEY_DOWN || in[0] == KEY_UP) {
            int key = in[1];
            if (in[0] == KEY_DOWN && screen != null) {
                String n = Keyboard.getKeyName(key);
                screen.hostKey(n != null && n.length() == 1 ? Character.toLowerCase(n.charAt(0)) : 0, key);
                return;
            }
            for (KeyBinding b : field_71474_y.field_74324_K) {
                if (key != Keyboard.KEY_NONE && b.getKeyCode() == key) {
                    if (in[0] == KEY_DOWN) {
                        b.press();
                    } else {
                        b.release();
                    }
                }
            }
            if (in[0] == KEY_DOWN && key == Keyboard.KEY_ESCAPE && field_71441_e != null) {
                func_147108_a(new GuiIngameMenu());
            }
            return;
        }
        int x = in[1], y = in[2], button = in[3];
        mouseX = x;
        mouseY = y;
        if (screen != null) {
            if (in[0] == PRESS) {
                pressTime = System.currentTimeMillis();
                screen.hostClick(x, y, button);
            } else if (in[0] == DRAG) {
                screen.hostDrag(x, y, button, System.currentTimeMillis() - pressTime);
            } else {
                screen.hostRelease(x, y, button);
            }
            return;
        }
        boolean down = in[0] == PRESS;
        if (field_71441_e == null || in[0] == DRAG || Mouse.isButtonDown(button) == down) {
            return;
        }
        Mouse.setButtonDown(button, down);
        if (post(new MouseEvent(button, down)) || !down || button != 0) {
            return;
        }
        MovingObjectPosition hit = field_71476_x;
        if (hit != null && hit.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && field_71439_g != null) {
            post(new AttackEntityEvent(field_71439_g, hit.field_72308_g));
        }
    }

    /** One frame: the mouse turn (body and head follow), a plain world view, the fire overlay, the HUD, the open screen. */
    public void runFrame() {
        Canvas.beginFrame();
        EntityPlayerSP p = field_71439_g;
        int dx = Mouse.getDX(), dy = Mouse.getDY();
        if (field_71441_e != null && p != null) {
            if (field_71462_r == null && (dx != 0 || dy != 0)) {
                float f = field_71474_y.field_74341_c * 0.6f + 0.2f;
                f = f * f * f * 8.0f * 0.15f;
                p.field_70177_z += dx * f;
                p.field_70125_A = Math.max(-90f, Math.min(90f, p.field_70125_A - dy * f));
                p.field_70761_aq = p.field_70177_z;
                p.field_70759_as = p.field_70177_z;
            }
            drawWorld(p);
            int depth = Canvas.depth();
            Canvas.push();
            camera(p);
            post(new RenderWorldLastEvent(1.0f));
            Canvas.restore(depth);
            if (p.burning) {
                Canvas.push();
                Canvas.translate(Canvas.WIDTH / 2, Canvas.HEIGHT, 0);
                Canvas.scale(240, -240, 1);
                if (!post(new RenderBlockOverlayEvent(p, RenderBlockOverlayEvent.OverlayType.FIRE))) {
                    Canvas.rect(-1.8, 0, 1.8, 0.6, 0xc0ff7000);
                }
                Canvas.restore(depth);
            }
            drawHud();
        }
        if (field_71462_r != null) {
            field_71462_r.func_73863_a(mouseX, mouseY, 1.0f);
        }
    }

    /** Orthographic view from the player's eye: screen centre, BLOCK pixels a block, y up, turned by yaw and pitch. */
    private static void camera(Entity p) {
        Canvas.translate(Canvas.WIDTH / 2, Canvas.HEIGHT / 2, 0);
        Canvas.scale(BLOCK, -BLOCK, BLOCK);
        Canvas.rotate(p.field_70125_A, 1, 0, 0);
        Canvas.rotate(p.field_70177_z + 180, 0, 1, 0);
        Canvas.translate(0, -EYE, 0);
    }

    /** Every living entity but the player, far ones first, as a flat box facing the view; players with a nametag. */
    private void drawWorld(EntityPlayerSP p) {
        int depth = Canvas.depth();
        List<Entity> far = new ArrayList<Entity>(field_71441_e.field_72996_f);
        far.sort((x, y) -> Double.compare(p.func_70068_e(y), p.func_70068_e(x)));
        for (Entity e : far) {
            if (e == p || !(e instanceof EntityLivingBase)) {
                continue;
            }
            EntityLivingBase living = (EntityLivingBase) e;
            double dx = e.field_70165_t - p.field_70165_t, dy = e.field_70163_u - p.field_70163_u,
                    dz = e.field_70161_v - p.field_70161_v;
            Canvas.push();
            if (!post(new RenderLivingEvent.Pre<EntityLivingBase>(living, dx, dy, dz))) {
                Canvas.push();
                camera(p);
                Canvas.translate(dx, dy, dz);
                Canvas.rotate(-p.field_70177_z - 180, 0, 1, 0);
                Canvas.rotate(-p.field_70125_A, 1, 0, 0);
                Canvas.rect(-e.width / 2, 0, e.width / 2, e.field_70131_O, e instanceof EntityPlayer ? 0xff3050b0 : 0xff309030);
                Canvas.pop();
                if (e instanceof EntityPlayer) {
                    int inner = Canvas.depth();
                    Canvas.push();
                    // The nametag events see the world's matrix; the label then moves above the head
                    // and turns to face the view, a pixel a unit.
                    camera(p);
                    if (!post(new RenderLivingEvent.Specials.Pre<EntityLivingBase>(living, dx, dy, dz))) {
                        Canvas.push();
                        Canvas.translate(dx, dy + e.field_70131_O + 0.5, dz);
                        Canvas.rotate(-p.field_70177_z - 180, 0, 1, 0);
                        Canvas.rotate(-p.field_70125_A, 1, 0, 0);
                        Canvas.scale(1 / BLOCK, -1 / BLOCK, 1 / BLOCK);
                        String name = String.valueOf(e.name);
                        field_71466_p.func_78276_b(name, -field_71466_p.func_78256_a(name) / 2, -4, 0xffffffff);
                        Canvas.pop();
                        post(new RenderLivingEvent.Specials.Post<EntityLivingBase>(living, dx, dy, dz));
                    }
                    Canvas.restore(inner);
                }
                post(new RenderLivingEvent.Post<EntityLivingBase>(living, dx, dy, dz));
            }
            Canvas.restore(depth);
        }
    }

    /** The HUD: crosshair, the plain sidebar, the player list while its key is held, with the overlay events. */
    private void drawHud() {
        int w = Canvas.WIDTH, h = Canvas.HEIGHT;
        int depth = Canvas.depth();
        Canvas.push();
        if (!post(new RenderGameOverlayEvent.Pre(1.0f, new ScaledResolution(this), ElementType.ALL))) {
            int inner = Canvas.depth();
            Canvas.push();
            if (!post(new RenderGameOverlayEvent.Pre(1.0f, new ScaledResolution(this), ElementType.CROSSHAIRS))) {
                // Two white rectangles here. The game client draws the crosshair from its icon
                // texture, blended to invert what lies behind.
                Canvas.rect(w / 2 - 5, h / 2 - 1, w / 2 + 5, h / 2 + 1, 0xffffffff);
                Canvas.rect(w / 2 - 1, h / 2 - 5, w / 2 + 1, h / 2 + 5, 0xffffffff);
            }
            post(new RenderGameOverlayEvent.Post(1.0f, new ScaledResolution(this), ElementType.CROSSHAIRS));
            Canvas.restore(inner);
            Scoreboard board = field_71441_e.func_96441_U();
            ScoreObjective obj = board == null ? null : board.func_96539_a(1);
            if (GuiIngameForge.renderObjective && obj != null) {
                List<String> lines = new ArrayList<String>();
                for (Score score : board.func_96534_i(obj)) {
                    lines.add(0, score.func_96653_e() + " " + score.func_96652_c());
                }
                lines.add(0, obj.func_96678_d());
                int width = 0;
                for (String line : lines) {
                    width = Math.max(width, field_71466_p.func_78256_a(line));
                }
                int x = w - width - 2, y = h / 2 - lines.size() * 9 / 2;
                Canvas.rect(x - 2, y - 1, w, y + lines.size() * 9, 0x50000000);
                for (int i = 0; i < lines.size(); i++) {
                    field_71466_p.func_78276_b(lines.get(i), x, y + i * 9, 0xffffffff);
                }
            }
            if (field_71474_y.keyBindPlayerList.func_151470_d()) {
                Canvas.push();
                if (!post(new RenderGameOverlayEvent.Pre(1.0f, new ScaledResolution(this), ElementType.PLAYER_LIST))) {
                    int y = 10;
                    for (Entity e : field_71441_e.field_72996_f) {
                        if (e instanceof EntityPlayer) {
                            String name = String.valueOf(e.name);
                            field_71466_p.func_78276_b(name, (w - field_71466_p.func_78256_a(name)) / 2, y, 0xffffffff);
                            y += 9;
                        }
                    }
                }
                post(new RenderGameOverlayEvent.Post(1.0f, new ScaledResolution(this), ElementType.PLAYER_LIST));
                Canvas.restore(inner);
            }
            post(new RenderGameOverlayEvent.Post(1.0f, new ScaledResolution(this), ElementType.ALL));
        }
        Canvas.restore(depth);
    }
}
