/*
 * Holds every client setting as a public static field and maps each one to a category and key in
 * elvitro.cfg through Forge's Configuration. load() opens the file in the mod configuration
 * directory and hands over to syncFromDisk(), which reads every field back. save() pushes every
 * current field value into the same keys and writes the file when Configuration reports a change.
 * load() must run first because config stays null until then; ClientProxy.preInit calls it before
 * anything else.
 */
package com.elvitro.client.config;

import com.elvitro.common.AetherColors;

import java.io.File;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Static settings backed by elvitro.cfg. The field initialisers are the defaults used before
 * load(); syncFromDisk() then overwrites every field from the file.
 */
public class AetherConfig {

    /**
     * Null until load() runs. syncFromDisk() and save() dereference it, so calling either one
     * earlier throws a NullPointerException.
     */
    public static Configuration config;

    /**
     * Per-element HUD switches stored in category hud; only the FPS display starts enabled. The
     * file keys are short forms such as fps, armor and potions, not the field names.
     */
    public static boolean fpsEnabled = true;
    public static boolean cpsEnabled = false;
    public static boolean coordsEnabled = false;
    public static boolean keystrokesEnabled = false;
    public static boolean pingEnabled = false;
    public static boolean armorHudEnabled = false;
    public static boolean potionHudEnabled = false;
    public static boolean arrowCounterEnabled = false;
    public static boolean itemCounterEnabled = false;
    public static boolean comboCounterEnabled = false;
    public static boolean reachDisplayEnabled = false;
    public static boolean inventoryHudEnabled = false;

    /**
     * Plain int colours taken from AetherColors and stored through i() and setI() under category
     * hudStyle; this class does not validate them.
     */
    public static int fpsColor = AetherColors.CYAN;
    public static int cpsColor = AetherColors.GOLD;
    public static int coordsColor = AetherColors.SILVER;
    public static int pingColor = AetherColors.CYAN;
    public static int comboColor = AetherColors.GOLD;
    public static int reachColor = AetherColors.SILVER;

    /**
     * hudScale and hudOpacity are saved as doubles under the keys scale and opacity and narrowed
     * back to float on read. No bounds are applied here, so a value edited in the file arrives
     * unchanged.
     */
    public static float hudScale = 1.0f;
    public static float hudOpacity = 1.0f;
    public static boolean hudBackground = true;
    public static boolean cpsHideWhenZero = true;
    public static boolean coordsNether = false;
    public static boolean coordsBiome = false;

    /**
     * Stored in category combat. minimalViewBobbing uses the key minimalBobbing, so its file key
     * differs from its field name.
     */
    public static boolean hitboxesEnabled = false;
    public static boolean toggleSprintEnabled = false;
    public static boolean toggleSprintHold = false;
    public static boolean toggleSneakEnabled = false;
    public static boolean oldAnimationsEnabled = false;
    public static boolean minimalViewBobbing = false;

    /**
     * crosshairStyle is a plain int read back as stored, with no range check in this class.
     * crosshairHideWithItem is written under the key crosshairHideItem.
     */
    public static boolean crosshairCustom = false;
    public static int crosshairStyle = 0;
    public static int crosshairColor = AetherColors.WHITE;
    public static float crosshairScale = 1.0f;
    public static boolean crosshairDynamic = false;
    public static boolean crosshairHideWithItem = false;

    /**
     * Everything from lowFireEnabled to nametagTeamColors lives in category visual.
     * nametagImprovements uses the key nametags.
     */
    public static boolean lowFireEnabled = false;
    public static boolean fullbrightEnabled = false;
    public static float fullbrightGamma = 15.0f;
    public static boolean motionBlurEnabled = false;
    public static float motionBlurIntensity = 0.5f;
    public static float fovModifier = 0.0f;
    public static boolean dynamicFov = false;
    public static boolean particleCrits = true;
    public static boolean particleHearts = true;
    public static boolean particleExplosions = true;
    public static boolean particlePortal = true;
    public static boolean nametagImprovements = false;
    public static float nametagScale = 1.0f;
    public static boolean nametagTeamColors = true;

    public static float zoomFov = 30f;
    public static float zoomSpeed = 0.15f;
    public static boolean freelookEnabled = true;

    /**
     * Category performance, with keys that drop the perf prefix: perfEntityCullDistance, for
     * example, is stored as entityCullDistance.
     */
    public static boolean perfEntityCulling = true;
    public static int perfEntityCullDistance = 64;
    public static int perfParticleLimit = 100;
    public static boolean perfWeatherParticles = true;
    public static boolean perfChunkOpt = true;
    public static boolean perfFastRender = true;

    /**
     * Category utility. The two message strings are the only String settings: they are read
     * through s() and written in save() by direct config.get(...).set calls.
     */
    public static boolean scoreboardCustom = false;
    public static float scoreboardScale = 1.0f;
    public static int scoreboardOffsetX = 0;
    public static int scoreboardOffsetY = 0;
    public static boolean tabListCustom = false;
    public static boolean autoGgEnabled = false;
    public static boolean autoTipEnabled = false;
    public static String autoGgMessage = "gg";
    public static String autoTipMessage = "glhf";

    /**
     * Read by ClientProxy.GuiReplaceHandler on every GuiOpenEvent; when it is false, the vanilla
     * main, options, multiplayer and pause screens open unchanged.
     */
    public static boolean guiOverhaul = true;

    /**
     * Creates the Configuration for elvitro.cfg in the directory Forge supplies for mod configs,
     * reads the file, and then copies its values into the fields. Calling it again replaces config
     * with a fresh object built from the file.
     */
    public static void load(FMLPreInitializationEvent event) {
        config = new Configuration(new File(event.getModConfigurationDirectory(), "elvitro.cfg"));
        config.load();
        syncFromDisk();
    }

    /**
     * Each helper call asks Configuration for the property along with a default, and that default
     * is used when the key is absent. The defaults here repeat the field initialisers, so changing
     * a default means editing both places; an existing file keeps its stored value either way.
     */
    public static void syncFromDisk() {
        // Category names are held in locals here, while save() spells the same names as literals.
        // Renaming a category or key in only one method would write a value to one key and read it
        // back from another.
        String hudCat = "hud";
        String combatCat = "combat";
        String visualCat = "visual";
        String utility = "utility";
        String hudStyle = "hudStyle";
        String camera = "camera";
        String perf = "performance";
        String guiCat = "gui";

        fpsEnabled = b(hudCat, "fps", true);
        cpsEnabled = b(hudCat, "cps", false);
        coordsEnabled = b(hudCat, "coords", false);
        keystrokesEnabled = b(hudCat, "keystrokes", false);
        pingEnabled = b(hudCat, "ping", false);
        armorHudEnabled = b(hudCat, "armor", false);
        potionHudEnabled = b(hudCat, "potions", false);
        arrowCounterEnabled = b(hudCat, "arrows", false);
        itemCounterEnabled = b(hudCat, "items", false);
        comboCounterEnabled = b(hudCat, "combo", false);
        reachDisplayEnabled = b(hudCat, "reach", false);
        inventoryHudEnabled = b(hudCat, "inventory", false);

        fpsColor = i(hudStyle, "fpsColor", AetherColors.CYAN);
        cpsColor = i(hudStyle, "cpsColor", AetherColors.GOLD);
        coordsColor = i(hudStyle, "coordsColor", AetherColors.SILVER);
        pingColor = i(hudStyle, "pingColor", AetherColors.CYAN);
        comboColor = i(hudStyle, "comboColor", AetherColors.GOLD);
        reachColor = i(hudStyle, "reachColor", AetherColors.SILVER);
        hudScale = f(hudStyle, "scale", 1.0f);
        hudOpacity = f(hudStyle, "opacity", 1.0f);
        hudBackground = b(hudStyle, "background", true);
        cpsHideWhenZero = b(hudStyle, "cpsHideWhenZero", true);
        coordsNether = b(hudStyle, "coordsNether", false);
        coordsBiome = b(hudStyle, "coordsBiome", false);

        hitboxesEnabled = b(combatCat, "hitboxes", false);
        toggleSprintEnabled = b(combatCat, "toggleSprint", false);
        toggleSprintHold = b(combatCat, "toggleSprintHold", false);
        toggleSneakEnabled = b(combatCat, "toggleSneak", false);
        oldAnimationsEnabled = b(combatCat, "oldAnimations", false);
        minimalViewBobbing = b(combatCat, "minimalBobbing", false);

        crosshairCustom = b(visualCat, "crosshairCustom", false);
        crosshairStyle = i(visualCat, "crosshairStyle", 0);
        crosshairColor = i(visualCat, "crosshairColor", AetherColors.WHITE);
        crosshairScale = f(visualCat, "crosshairScale", 1.0f);
        crosshairDynamic = b(visualCat, "crosshairDynamic", false);
        crosshairHideWithItem = b(visualCat, "crosshairHideItem", false);
        lowFireEnabled = b(visualCat, "lowFire", false);
        fullbrightEnabled = b(visualCat, "fullbright", false);
        fullbrightGamma = f(visualCat, "fullbrightGamma", 15.0f);
        motionBlurEnabled = b(visualCat, "motionBlur", false);
        motionBlurIntensity = f(visualCat, "motionBlurIntensity", 0.5f);
        fovModifier = f(visualCat, "fovModifier", 0.0f);
        dynamicFov = b(visualCat, "dynamicFov", false);
        particleCrits = b(visualCat, "particleCrits", true);
        particleHearts = b(visualCat, "particleHearts", true);
        particleExplosions = b(visualCat, "particleExplosions", true);
        particlePortal = b(visualCat, "particlePortal", true);
        nametagImprovements = b(visualCat, "nametags", false);
        nametagScale = f(visualCat, "nametagScale", 1.0f);
        nametagTeamColors = b(visualCat, "nametagTeamColors", true);

        zoomFov = f(camera, "zoomFov", 30f);
        zoomSpeed = f(camera, "zoomSpeed", 0.15f);
        freelookEnabled = b(camera, "freelook", true);

        perfEntityCulling = b(perf, "entityCulling", true);
        perfEntityCullDistance = i(perf, "entityCullDistance", 64);
        perfParticleLimit = i(perf, "particleLimit", 100);
        perfWeatherParticles = b(perf, "weatherParticles", true);
        perfChunkOpt = b(perf, "chunkOpt", true);
        perfFastRender = b(perf, "fastRender", true);

        scoreboardCustom = b(utility, "scoreboardCustom", false);
        scoreboardScale = f(utility, "scoreboardScale", 1.0f);
        scoreboardOffsetX = i(utility, "scoreboardOffsetX", 0);
        scoreboardOffsetY = i(utility, "scoreboardOffsetY", 0);
        tabListCustom = b(utility, "tabListCustom", false);
        autoGgEnabled = b(utility, "autoGg", false);
        autoTipEnabled = b(utility, "autoTip", false);
        autoGgMessage = s(utility, "autoGgMessage", "gg");
        autoTipMessage = s(utility, "autoTipMessage", "glhf");

        guiOverhaul = b(guiCat, "overhaul", true);

        // The file is written only when Configuration reports a change, so a sync that altered
        // nothing leaves it untouched.
        if (config.hasChanged()) config.save();
    }

    /**
     * Copies every field into its property, then writes the file once at the end. In-memory
     * changes not followed by save() are lost on exit, and a later syncFromDisk() overwrites them
     * with the file's values.
     */
    public static void save() {
        setB("hud", "fps", fpsEnabled);
        setB("hud", "cps", cpsEnabled);
        setB("hud", "coords", coordsEnabled);
        setB("hud", "keystrokes", keystrokesEnabled);
        setB("hud", "ping", pingEnabled);
        setB("hud", "armor", armorHudEnabled);
        setB("hud", "potions", potionHudEnabled);
        setB("hud", "arrows", arrowCounterEnabled);
        setB("hud", "items", itemCounterEnabled);
        setB("hud", "combo", comboCounterEnabled);
        setB("hud", "reach", reachDisplayEnabled);
        setB("hud", "inventory", inventoryHudEnabled);

        setI("hudStyle", "fpsColor", fpsColor);
        setI("hudStyle", "cpsColor", cpsColor);
        setI("hudStyle", "coordsColor", coordsColor);
        setI("hudStyle", "pingColor", pingColor);
        setI("hudStyle", "comboColor", comboColor);
        setI("hudStyle", "reachColor", reachColor);
        // setD widens the float to double. For example, 1.5f is stored as exactly 1.5, while 0.15f
        // is stored as the double value of that float, slightly above 0.15.
        setD("hudStyle", "scale", hudScale);
        setD("hudStyle", "opacity", hudOpacity);
        setB("hudStyle", "background", hudBackground);
        setB("hudStyle", "cpsHideWhenZero", cpsHideWhenZero);
        setB("hudStyle", "coordsNether", coordsNether);
        setB("hudStyle", "coordsBiome", coordsBiome);

        setB("combat", "hitboxes", hitboxesEnabled);
        setB("combat", "toggleSprint", toggleSprintEnabled);
        setB("combat", "toggleSprintHold", toggleSprintHold);
        setB("combat", "toggleSneak", toggleSneakEnabled);
        setB("combat", "oldAnimations", oldAnimationsEnabled);
        setB("combat", "minimalBobbing", minimalViewBobbing);

        setB("visual", "crosshairCustom", crosshairCustom);
        setI("visual", "crosshairStyle", crosshairStyle);
        setI("visual", "crosshairColor", crosshairColor);
        setD("visual", "crosshairScale", crosshairScale);
        setB("visual", "crosshairDynamic", crosshairDynamic);
        setB("visual", "crosshairHideItem", crosshairHideWithItem);
        setB("visual", "lowFire", lowFireEnabled);
        setB("visual", "fullbright", fullbrightEnabled);
        setD("visual", "fullbrightGamma", fullbrightGamma);
        setB("visual", "motionBlur", motionBlurEnabled);
        setD("visual", "motionBlurIntensity", motionBlurIntensity);
        setD("visual", "fovModifier", fovModifier);
        setB("visual", "dynamicFov", dynamicFov);
        setB("visual", "particleCrits", particleCrits);
        setB("visual", "particleHearts", particleHearts);
        setB("visual", "particleExplosions", particleExplosions);
        setB("visual", "particlePortal", particlePortal);
        setB("visual", "nametags", nametagImprovements);
        setD("visual", "nametagScale", nametagScale);
        setB("visual", "nametagTeamColors", nametagTeamColors);

        setD("camera", "zoomFov", zoomFov);
        setD("camera", "zoomSpeed", zoomSpeed);
        setB("camera", "freelook", freelookEnabled);

        setB("performance", "entityCulling", perfEntityCulling);
        setI("performance", "entityCullDistance", perfEntityCullDistance);
        setI("performance", "particleLimit", perfParticleLimit);
        setB("performance", "weatherParticles", perfWeatherParticles);
        setB("performance", "chunkOpt", perfChunkOpt);
        setB("performance", "fastRender", perfFastRender);

        setB("utility", "scoreboardCustom", scoreboardCustom);
        setD("utility", "scoreboardScale", scoreboardScale);
        setI("utility", "scoreboardOffsetX", scoreboardOffsetX);
        setI("utility", "scoreboardOffsetY", scoreboardOffsetY);
        setB("utility", "tabListCustom", tabListCustom);
        setB("utility", "autoGg", autoGgEnabled);
        setB("utility", "autoTip", autoTipEnabled);
        // The two strings bypass the set helpers. The third argument matters only if the property
        // does not exist yet, and set then overwrites it with the current message.
        config.get("utility", "autoGgMessage", "gg").set(autoGgMessage);
        config.get("utility", "autoTipMessage", "glhf").set(autoTipMessage);

        setB("gui", "overhaul", guiOverhaul);

        if (config.hasChanged()) config.save();
    }

    /**
     * Each reader fetches the property with its default and converts it; that default is also the
     * value returned for a key not yet in the file.
     */
    private static boolean b(String c, String k, boolean d) { return config.get(c, k, d).getBoolean(); }
    private static int i(String c, String k, int d) { return config.get(c, k, d).getInt(); }
    /**
     * Reads through Configuration's double form and casts back to float, so a stored value beyond
     * float range becomes infinity after the cast.
     */
    private static float f(String c, String k, float d) { return (float) config.get(c, k, d).getDouble(); }
    private static String s(String c, String k, String d) { return config.get(c, k, d).getString(); }

    /**
     * The setters pass the new value as the default as well, so a missing property is created and
     * set to that same value in one call.
     */
    private static void setB(String c, String k, boolean v) { config.get(c, k, v).set(v); }
    private static void setI(String c, String k, int v) { config.get(c, k, v).set(v); }
    private static void setD(String c, String k, float v) { config.get(c, k, v).set(v); }
}
