// Stand-in for Forge's GuiOpenEvent: posted before a screen is shown; handlers may replace or cancel it.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * The screen about to open (null closes); the host shows the field's final value unless canceled.
 */
public class GuiOpenEvent extends Event {
    public GuiScreen gui;

    public GuiOpenEvent(GuiScreen gui) {
        this.gui = gui;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }
}
