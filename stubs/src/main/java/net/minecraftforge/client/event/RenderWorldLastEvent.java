// Stand-in for Forge's RenderWorldLastEvent: posted after the world is drawn, before the HUD.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * The end of the world pass, for extra world drawing.
 */
public class RenderWorldLastEvent extends Event {
    public final float partialTicks;

    public RenderWorldLastEvent(float partialTicks) {
        this.partialTicks = partialTicks;
    }
}
