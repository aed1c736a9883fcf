/*
 * Shows a settings panel with six tab buttons down the left, a column of on/off switches for the
 * active tab, and Close, HUD Layout Editor and Save Settings buttons. Each row is a FeatureEntry
 * that pairs a label with an anonymous FeatureToggle, which reads and writes one AetherConfig
 * field. func_73866_w_ rebuilds the buttons, entries and switches from activeTab, and a tab click
 * changes activeTab and calls it again. The switches are not put in field_146292_n, so this class
 * draws and hit-tests them itself and matches each one to its entry by index.
 */
package com.elvitro.client.gui;

import com.elvitro.ElviTro;
import com.elvitro.client.config.AetherConfig;
import com.elvitro.client.gui.components.GuiBackground;
import com.elvitro.client.gui.components.ModernButton;
import com.elvitro.client.gui.components.ToggleSwitch;
import com.elvitro.common.AetherColors;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class AetherClientMenu extends GuiScreen {

    /**
     * The array order sets each tab's index: activeTab, the button id 100 + index and the if chain
     * in buildFeatures all depend on it, and index 5 is About, which shows text instead of rows.
     */
    private static final String[] TABS = {"HUD", "Combat", "Visual", "Performance", "Utility", "About"};
    /**
     * A new menu opens on the HUD tab, and func_73866_w_ keeps whatever value this field already
     * holds.
     */
    private int activeTab = 0;

    // Toggle references for ToggleSwitch component
    private final List<ToggleSwitch> toggles = new ArrayList<ToggleSwitch>();
    /**
     * Entry i belongs to switch i in toggles, and the click handler writes through that same
     * index, so the two lists must always be rebuilt together.
     */
    private final List<FeatureEntry> features = new ArrayList<FeatureEntry>();

    @Override
    public void func_73866_w_() {
        // All three lists are emptied first because this method runs again on every tab change,
        // and rows and buttons would otherwise pile up.
        this.field_146292_n.clear();
        this.toggles.clear();
        this.features.clear();

        // The panel is 440 by 310 and centred: on an 854 by 480 screen, px is 207 and py is 85.
        // func_73863_a repeats these sums, so both places must change together.
        int px = this.field_146294_l / 2 - 220;
        int py = this.field_146295_m / 2 - 155;

        // Tabs
        for (int i = 0; i < TABS.length; i++) {
            // Tab buttons get ids 100 to 105 and are stacked 24 pixels apart from py + 36, which
            // puts About at py + 156.
            this.field_146292_n.add(new ModernButton(100 + i, px + 8, py + 36 + i * 24, 96, 18, TABS[i]));
        }

        // Close button
        this.field_146292_n.add(new ModernButton(99, px + 380, py + 8, 50, 16, "Close"));

        // Buttons
        this.field_146292_n.add(new ModernButton(200, px + 120, py + 248, 140, 18, "HUD Layout Editor"));
        // Ids 99, 200 and 201 fall outside the tab range of 100 to 105 that func_146284_a checks.
        this.field_146292_n.add(new ModernButton(201, px + 270, py + 248, 100, 18, "Save Settings"));

        // Build feature list based on active tab
        buildFeatures();

        // Create toggle switches
        int y = py + 36;
        // At most nine switches are made, one every 22 pixels, so the last row starts at py + 212,
        // above the buttons at py + 248. The HUD tab has twelve entries, so Combo Counter, Reach
        // Display and Inventory HUD get no switch, and since drawing stops at toggles.size(), they
        // get no row either.
        for (int i = 0; i < features.size() && i < 9 /* max visible */; i++) {
            // Each switch starts from the live config value read through get(), so switching tabs
            // or reopening the menu shows the current state.
            ToggleSwitch toggle = new ToggleSwitch(300 + i, px + 370, y + 2, features.get(i).label, features.get(i).toggle.get());
            this.toggles.add(toggle);
            y += 22;
        }
    }

    /**
     * Entries are appended in call order, which sets their order on screen and the index that
     * links each one to its switch.
     */
    private void feat(String label, FeatureToggle toggle) {
        features.add(new FeatureEntry(label, toggle));
    }

    /**
     * The drawing and click code can treat every row the same way without knowing which config
     * field the row controls.
     */
    interface FeatureToggle {
        boolean get();
        void set(boolean v);
    }

    private static final class FeatureEntry {
        final String label;
        final FeatureToggle toggle;
        FeatureEntry(String l, FeatureToggle g) { label = l; toggle = g; }
    }

    /**
     * Fills features for activeTab only, and each FeatureToggle's get and set touch the same
     * field. Tab 5 matches no branch, so About has no entries and no switches.
     */
    private void buildFeatures() {
        if (activeTab == 0) { // HUD
            feat("FPS Counter", new FeatureToggle() { public boolean get() { return AetherConfig.fpsEnabled; } public void set(boolean v) { AetherConfig.fpsEnabled = v; } });
            feat("CPS Counter", new FeatureToggle() { public boolean get() { return AetherConfig.cpsEnabled; } public void set(boolean v) { AetherConfig.cpsEnabled = v; } });
            feat("Keystrokes", new FeatureToggle() { public boolean get() { return AetherConfig.keystrokesEnabled; } public void set(boolean v) { AetherConfig.keystrokesEnabled = v; } });
            feat("Coordinates", new FeatureToggle() { public boolean get() { return AetherConfig.coordsEnabled; } public void set(boolean v) { AetherConfig.coordsEnabled = v; } });
            feat("Ping Display", new FeatureToggle() { public boolean get() { return AetherConfig.pingEnabled; } public void set(boolean v) { AetherConfig.pingEnabled = v; } });
            feat("Armor HUD", new FeatureToggle() { public boolean get() { return AetherConfig.armorHudEnabled; } public void set(boolean v) { AetherConfig.armorHudEnabled = v; } });
            feat("Potion Effects", new FeatureToggle() { public boolean get() { return AetherConfig.potionHudEnabled; } public void set(boolean v) { AetherConfig.potionHudEnabled = v; } });
            feat("Arrow Counter", new FeatureToggle() { public boolean get() { return AetherConfig.arrowCounterEnabled; } public void set(boolean v) { AetherConfig.arrowCounterEnabled = v; } });
            feat("Item / Durability", new FeatureToggle() { public boolean get() { return AetherConfig.itemCounterEnabled; } public void set(boolean v) { AetherConfig.itemCounterEnabled = v; } });
            feat("Combo Counter", new FeatureToggle() { public boolean get() { return AetherConfig.comboCounterEnabled; } public void set(boolean v) { AetherConfig.comboCounterEnabled = v; } });
            feat("Reach Display", new FeatureToggle() { public boolean get() { return AetherConfig.reachDisplayEnabled; } public void set(boolean v) { AetherConfig.reachDisplayEnabled = v; } });
            feat("Inventory HUD", new FeatureToggle() { public boolean get() { return AetherConfig.inventoryHudEnabled; } public void set(boolean v) { AetherConfig.inventoryHudEnabled = v; } });
        } else if (activeTab == 1) { // Combat
            feat("Hitboxes", new FeatureToggle() { public boolean get() { return AetherConfig.hitboxesEnabled; } public void set(boolean v) { AetherConfig.hitboxesEnabled = v; } });
            feat("Toggle Sprint", new FeatureToggle() { public boolean get() { return AetherConfig.toggleSprintEnabled; } public void set(boolean v) { AetherConfig.toggleSprintEnabled = v; } });
            feat("Toggle Sneak", new FeatureToggle() { public boolean get() { return AetherConfig.toggleSneakEnabled; } public void set(boolean v) { AetherConfig.toggleSneakEnabled = v; } });
            feat("Old Animations", new FeatureToggle() { public boolean get() { return AetherConfig.oldAnimationsEnabled; } public void set(boolean v) { AetherConfig.oldAnimationsEnabled = v; } });
            feat("Minimal Bobbing", new FeatureToggle() { public boolean get() { return AetherConfig.minimalViewBobbing; } public void set(boolean v) { AetherConfig.minimalViewBobbing = v; } });
            feat("Freelook", new FeatureToggle() { public boolean get() { return AetherConfig.freelookEnabled; } public void set(boolean v) { AetherConfig.freelookEnabled = v; } });
        } else if (activeTab == 2) { // Visual
            feat("Custom Crosshair", new FeatureToggle() { public boolean get() { return AetherConfig.crosshairCustom; } public void set(boolean v) { AetherConfig.crosshairCustom = v; } });
            feat("Low Fire", new FeatureToggle() { public boolean get() { return AetherConfig.lowFireEnabled; } public void set(boolean v) { AetherConfig.lowFireEnabled = v; } });
            feat("Fullbright", new FeatureToggle() { public boolean get() { return AetherConfig.fullbrightEnabled; } public void set(boolean v) { AetherConfig.fullbrightEnabled = v; } });
            feat("Motion Blur", new FeatureToggle() { public boolean get() { return AetherConfig.motionBlurEnabled; } public void set(boolean v) { AetherConfig.motionBlurEnabled = v; } });
            feat("Dynamic FOV", new FeatureToggle() { public boolean get() { return AetherConfig.dynamicFov; } public void set(boolean v) { AetherConfig.dynamicFov = v; } });
            feat("Nametags", new FeatureToggle() { public boolean get() { return AetherConfig.nametagImprovements; } public void set(boolean v) { AetherConfig.nametagImprovements = v; } });
        } else if (activeTab == 3) { // Performance
            feat("Entity Culling", new FeatureToggle() { public boolean get() { return AetherConfig.perfEntityCulling; } public void set(boolean v) { AetherConfig.perfEntityCulling = v; } });
            feat("Chunk Opt", new FeatureToggle() { public boolean get() { return AetherConfig.perfChunkOpt; } public void set(boolean v) { AetherConfig.perfChunkOpt = v; } });
            feat("Fast Render", new FeatureToggle() { public boolean get() { return AetherConfig.perfFastRender; } public void set(boolean v) { AetherConfig.perfFastRender = v; } });
            feat("Weather Particles", new FeatureToggle() { public boolean get() { return AetherConfig.perfWeatherParticles; } public void set(boolean v) { AetherConfig.perfWeatherParticles = v; } });
        } else if (activeTab == 4) { // Utility
            feat("Scoreboard", new FeatureToggle() { public boolean get() { return AetherConfig.scoreboardCustom; } public void set(boolean v) { AetherConfig.scoreboardCustom = v; } });
            feat("Tab List", new FeatureToggle() { public boolean get() { return AetherConfig.tabListCustom; } public void set(boolean v) { AetherConfig.tabListCustom = v; } });
            feat("Auto GG", new FeatureToggle() { public boolean get() { return AetherConfig.autoGgEnabled; } public void set(boolean v) { AetherConfig.autoGgEnabled = v; } });
            feat("Auto Tip", new FeatureToggle() { public boolean get() { return AetherConfig.autoTipEnabled; } public void set(boolean v) { AetherConfig.autoTipEnabled = v; } });
        }
    }

    /**
     * Handles the buttons in field_146292_n by their id. The switches are not in that list and are
     * handled in func_73864_a.
     */
    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        if (button.field_146127_k == 99) { // Close
            this.field_146297_k.func_147108_a(null);
            return;
        }
        if (button.field_146127_k == 200) { // HUD Editor
            this.field_146297_k.func_147108_a(new HudEditorScreen());
            return;
        }
        if (button.field_146127_k == 201) { // Save
            AetherConfig.save();
            return;
        }
        // Maps ids 100 to 105 back to a tab index, so id 102 gives Visual. It then reruns
        // func_73866_w_ to rebuild the entries and switches for that tab.
        if (button.field_146127_k >= 100 && button.field_146127_k < 100 + TABS.length) {
            activeTab = button.field_146127_k - 100;
            this.func_73866_w_();
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Dims the whole screen with the same colour at the top and bottom before the panel is
        // drawn over it.
        func_73733_a(0, 0, this.field_146294_l, this.field_146295_m, 0x88000000, 0x88000000);

        int px = this.field_146294_l / 2 - 220;
        int py = this.field_146295_m / 2 - 155;

        GuiBackground.drawPanel(px, py, 440, 310);

        this.field_146289_q.func_175063_a("ElviTro Client Menu", px + 12, py + 10, AetherColors.CYAN);

        // Feature list
        if (activeTab != 5) { // Not About tab
            int y = py + 36;
            // Rows stop at the shorter of the two lists. Each label sits at y + 4 next to its
            // switch at y + 2, using the same 22-pixel step as func_73866_w_.
            for (int i = 0; i < features.size() && i < toggles.size(); i++) {
                FeatureEntry fe = features.get(i);
                this.field_146289_q.func_78276_b(fe.label, px + 120, y + 4, AetherColors.WHITE);
                toggles.get(i).func_146112_a(this.field_146297_k, mouseX, mouseY);
                y += 22;
            }
        } else {
            this.field_146289_q.func_78276_b("Fair-play 1.8.9 PvP client v" + ElviTro.VERSION, px + 120, py + 56, AetherColors.WHITE);
        }

        // Called last, so anything the superclass draws sits on top of the panel.
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        // Only the switches are hit-tested here, and index i picks the entry in features that
        // receives the new value.
        for (int i = 0; i < toggles.size(); i++) {
            ToggleSwitch t = toggles.get(i);
            if (t.func_146116_c(this.field_146297_k, mouseX, mouseY)) {
                // The switch shows the flipped value, the config field gets the same value through
                // set, and the config is saved straight away, so Save Settings is not needed for
                // switch changes.
                boolean newState = !t.isState();
                t.setState(newState);
                features.get(i).toggle.set(newState);
                AetherConfig.save();
                // Returning here skips the superclass, so one click cannot both flip a switch and
                // press a button.
                return;
            }
        }
        super.func_73864_a(mouseX, mouseY, mouseButton);
    }

    @Override
    public boolean func_73868_f() {
        return false;
    }
}
