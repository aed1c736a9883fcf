// Stand-in for Forge's RenderGameOverlayEvent: posted around each HUD element the host draws.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * A HUD element being drawn; Pre (cancelable: skips the vanilla element) and Post wrap it.
 */
public class RenderGameOverlayEvent extends Event {
    public final float partialTicks;
    public final ScaledResolution resolution;
    public final ElementType type;

    public RenderGameOverlayEvent(float partialTicks, ScaledResolution resolution, ElementType type) {
        this.partialTicks = partialTicks;
        this.resolution = resolution;
        this.type = type;
    }

    /** The HUD elements the host draws. */
    public enum ElementType {
        /**
         * These are only three of Forge's element types; Forge's enum also has HEALTH, HOTBAR,
         * CHAT and others.
         */
        ALL, CROSSHAIRS, PLAYER_LIST
    }

    /** Before the element; canceling skips it. */
    public static class Pre extends RenderGameOverlayEvent {
        public Pre(float partialTicks, ScaledResolution resolution, ElementType type) {
            super(partialTicks, resolution, type);
        }

        @Override
        public boolean isCancelable() {
            return true;
        }
    }

    /** After the element. */
    public static class Post extends RenderGameOverlayEvent {
        public Post(float partialTicks, ScaledResolution resolution, ElementType type) {
            super(partialTicks, resolution, type);
        }
    }
}
