/*
 * Builds the client side of the mod during pre-initialisation: it loads AetherConfig, registers
 * keybindings and HudManager, creates one instance of each overlay and feature handler, and puts
 * each instance on the Forge event bus. Two nested listeners are registered last.
 * ClientTickHandler drives the features that need per-tick updates and opens the mod's screens
 * when their keys fire. GuiReplaceHandler swaps the vanilla main, options, multiplayer and pause
 * screens for the mod's own while guiOverhaul is on. The static fields are the shared state that
 * both listeners read.
 */
package com.elvitro.client;

import com.elvitro.client.config.AetherConfig;
import com.elvitro.client.feature.AutoTextHandler;
import com.elvitro.client.feature.CoordsOverlay;
import com.elvitro.client.feature.CpsTracker;
import com.elvitro.client.feature.FpsOverlay;
import com.elvitro.client.feature.FreelookHandler;
import com.elvitro.client.feature.FullbrightHandler;
import com.elvitro.client.feature.HitboxRenderer;
import com.elvitro.client.feature.LowFireHandler;
import com.elvitro.client.feature.MotionBlurHandler;
import com.elvitro.client.feature.NametagHandler;
import com.elvitro.client.feature.OldAnimationsHandler;
import com.elvitro.client.feature.ParticleHandler;
import com.elvitro.client.feature.PerformanceTweaks;
import com.elvitro.client.feature.ScoreboardHandler;
import com.elvitro.client.feature.ToggleSneakHandler;
import com.elvitro.client.feature.ToggleSprintHandler;
import com.elvitro.client.feature.ViewBobbingHandler;
import com.elvitro.client.feature.ZoomHandler;
import com.elvitro.client.gui.AetherClientMenu;
import com.elvitro.client.gui.AetherIngameMenu;
import com.elvitro.client.gui.AetherMainMenu;
import com.elvitro.client.gui.AetherMultiplayerMenu;
import com.elvitro.client.gui.AetherOptionsMenu;
import com.elvitro.client.gui.HudEditorScreen;
import com.elvitro.client.hud.HudManager;
import com.elvitro.client.hud.overlays.ArmorHudOverlay;
import com.elvitro.client.hud.overlays.ArrowCounterOverlay;
import com.elvitro.client.hud.overlays.ComboCounterOverlay;
import com.elvitro.client.hud.overlays.InventoryHudOverlay;
import com.elvitro.client.hud.overlays.ItemCounterOverlay;
import com.elvitro.client.hud.overlays.KeystrokesOverlay;
import com.elvitro.client.hud.overlays.PingOverlay;
import com.elvitro.client.hud.overlays.PotionHudOverlay;
import com.elvitro.client.hud.overlays.ReachDisplayOverlay;
import com.elvitro.client.keybind.KeybindManager;
import com.elvitro.client.render.CrosshairRenderer;
import com.elvitro.common.CommonProxy;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiOptions;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * The SidedProxy string in ElviTro selects this class on the client only, so these overrides
 * replace CommonProxy's behaviour there and nowhere else.
 */
public class ClientProxy extends CommonProxy {

    /**
     * Each field stays null until preInit assigns it. ClientTickHandler dereferences them without
     * null checks, which is why it is registered only after every assignment.
     */
    public static FpsOverlay fpsOverlay;
    public static CpsTracker cpsTracker;
    public static CoordsOverlay coordsOverlay;
    public static KeystrokesOverlay keystrokesOverlay;
    public static PingOverlay pingOverlay;
    public static ArmorHudOverlay armorHudOverlay;
    public static PotionHudOverlay potionHudOverlay;
    public static ArrowCounterOverlay arrowCounterOverlay;
    public static ItemCounterOverlay itemCounterOverlay;
    public static ComboCounterOverlay comboCounterOverlay;
    public static ReachDisplayOverlay reachDisplayOverlay;
    public static InventoryHudOverlay inventoryHudOverlay;
    public static ZoomHandler zoomHandler;
    public static HitboxRenderer hitboxRenderer;
    public static PerformanceTweaks performanceTweaks;
    public static CrosshairRenderer crosshairRenderer;
    public static ToggleSprintHandler toggleSprintHandler;
    public static ToggleSneakHandler toggleSneakHandler;
    public static FreelookHandler freelookHandler;
    public static OldAnimationsHandler oldAnimationsHandler;
    public static ViewBobbingHandler viewBobbingHandler;
    public static LowFireHandler lowFireHandler;
    public static ParticleHandler particleHandler;
    public static FullbrightHandler fullbrightHandler;
    public static MotionBlurHandler motionBlurHandler;
    public static NametagHandler nametagHandler;
    public static ScoreboardHandler scoreboardHandler;
    public static AutoTextHandler autoTextHandler;

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // Runs first so every later step sees the values from elvitro.cfg rather than the
        // AetherConfig field initialisers.
        AetherConfig.load(event);
        // Must come before the tick handler is registered, because onClientTick reads
        // KeybindManager.clientMenu and KeybindManager.hudEditor on every tick.
        KeybindManager.register();
        HudManager.init();

        fpsOverlay = new FpsOverlay();
        cpsTracker = new CpsTracker();
        coordsOverlay = new CoordsOverlay();
        keystrokesOverlay = new KeystrokesOverlay();
        pingOverlay = new PingOverlay();
        armorHudOverlay = new ArmorHudOverlay();
        potionHudOverlay = new PotionHudOverlay();
        arrowCounterOverlay = new ArrowCounterOverlay();
        itemCounterOverlay = new ItemCounterOverlay();
        comboCounterOverlay = new ComboCounterOverlay();
        reachDisplayOverlay = new ReachDisplayOverlay();
        inventoryHudOverlay = new InventoryHudOverlay();
        zoomHandler = new ZoomHandler();
        hitboxRenderer = new HitboxRenderer();
        performanceTweaks = new PerformanceTweaks();
        crosshairRenderer = new CrosshairRenderer();
        toggleSprintHandler = new ToggleSprintHandler();
        toggleSneakHandler = new ToggleSneakHandler();
        freelookHandler = new FreelookHandler();
        oldAnimationsHandler = new OldAnimationsHandler();
        viewBobbingHandler = new ViewBobbingHandler();
        lowFireHandler = new LowFireHandler();
        particleHandler = new ParticleHandler();
        fullbrightHandler = new FullbrightHandler();
        motionBlurHandler = new MotionBlurHandler();
        nametagHandler = new NametagHandler();
        scoreboardHandler = new ScoreboardHandler();
        autoTextHandler = new AutoTextHandler();

        // Every instance goes on the bus so that any @SubscribeEvent methods it declares receive
        // events; ClientTickHandler additionally calls methods on thirteen of these instances
        // directly.
        registerAll(fpsOverlay, cpsTracker, coordsOverlay, keystrokesOverlay,
                pingOverlay, armorHudOverlay, potionHudOverlay, arrowCounterOverlay,
                itemCounterOverlay, comboCounterOverlay, reachDisplayOverlay, inventoryHudOverlay,
                zoomHandler, hitboxRenderer, performanceTweaks, crosshairRenderer,
                toggleSprintHandler, toggleSneakHandler, freelookHandler, oldAnimationsHandler,
                viewBobbingHandler, lowFireHandler, particleHandler, fullbrightHandler,
                motionBlurHandler, nametagHandler, scoreboardHandler, autoTextHandler);

        // Registered after all fields are set and the keybindings exist, since the tick handler
        // uses both.
        MinecraftForge.EVENT_BUS.register(new ClientTickHandler());
        MinecraftForge.EVENT_BUS.register(new GuiReplaceHandler());
    }

    /**
     * Varargs helper: registers each handler on the Forge event bus in argument order.
     */
    private void registerAll(Object... handlers) {
        for (Object h : handlers) {
            MinecraftForge.EVENT_BUS.register(h);
        }
    }

    /**
     * Does nothing on the client; all client setup has already happened in preInit.
     */
    @Override
    public void init(FMLInitializationEvent event) {
    }

    /**
     * Per-tick driver for the features that are polled rather than event-driven, plus the two keys
     * that open the mod's screens.
     */
    public static class ClientTickHandler {
        @SubscribeEvent
        public void onClientTick(TickEvent.ClientTickEvent event) {
            // ClientTickEvent fires in both the START and END phases; acting only on END runs each
            // feature once per tick, after the game's own tick update.
            if (event.phase != TickEvent.Phase.END) return;
            Minecraft mc = Minecraft.func_71410_x();
            // With no world loaded the player has left it, so the next join sends the tip again.
            if (mc.field_71441_e == null) autoTextHandler.onWorldLeave();
            // The feature ticks stop only when both fields are null; with field_71441_e null but
            // field_71462_r set they still run. onWorldLeave above is called on every tick where
            // field_71441_e is null, not just once.
            if (mc.field_71441_e == null && mc.field_71462_r == null) return;

            cpsTracker.tick();
            keystrokesOverlay.tick();
            comboCounterOverlay.tick();
            performanceTweaks.resetParticleCounter();
            performanceTweaks.tick();
            particleHandler.tick();
            hitboxRenderer.onKeyPoll();
            toggleSprintHandler.tick();
            toggleSneakHandler.tick();
            freelookHandler.tick();
            oldAnimationsHandler.tick();
            viewBobbingHandler.tick();
            fullbrightHandler.tick();

            // Loops while func_151468_f returns true, opening a new AetherClientMenu through
            // func_147108_a for each true result. The client menu key is handled before the HUD
            // editor key, so if both fire in one tick the HUD editor screen is opened last.
            while (KeybindManager.clientMenu.func_151468_f()) {
                mc.func_147108_a(new AetherClientMenu());
            }
            while (KeybindManager.hudEditor.func_151468_f()) {
                mc.func_147108_a(new HudEditorScreen());
            }
        }
    }

    /**
     * Rewrites GuiOpenEvent.gui in place, so Forge goes on to open whichever screen the field
     * holds after this handler returns.
     */
    public static class GuiReplaceHandler {
        @SubscribeEvent
        public void onGuiOpen(GuiOpenEvent event) {
            // A null gui, which means the current screen is closing, is left as it is. So is every
            // screen while guiOverhaul is false.
            if (!AetherConfig.guiOverhaul || event.gui == null) return;

            // The branches are tested in order, so a screen matching several instanceof checks
            // takes the first one. The multiplayer test excludes AetherMultiplayerMenu, so opening
            // the mod's own list is not replaced by yet another copy of itself.
            if (event.gui instanceof GuiMainMenu) {
                event.gui = new AetherMainMenu();
            } else if (event.gui instanceof GuiOptions) {
                Minecraft mc = Minecraft.func_71410_x();
                // The parent passed in is field_71462_r read while the event is handled, before
                // the swapped screen takes its place; field_71474_y is passed alongside it.
                event.gui = new AetherOptionsMenu(mc.field_71462_r, mc.field_71474_y);
            } else if (event.gui instanceof GuiMultiplayer && !(event.gui instanceof AetherMultiplayerMenu)) {
                // The mod's own server list keeps the parent it was given, such as the new main menu
                // after a disconnect, rather than the pause menu still shown.
                event.gui = new AetherMultiplayerMenu(Minecraft.func_71410_x().field_71462_r);
            } else if (event.gui instanceof GuiIngameMenu) {
                // Any screen type not matched above passes through unchanged.
                event.gui = new AetherIngameMenu();
            }
        }
    }
}
