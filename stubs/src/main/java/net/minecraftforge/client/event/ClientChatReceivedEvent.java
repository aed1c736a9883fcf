// Stand-in for Forge's ClientChatReceivedEvent: posted for each chat line the client receives.
package net.minecraftforge.client.event;

import net.minecraft.util.IChatComponent;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * A received chat message; canceling hides it.
 */
public class ClientChatReceivedEvent extends Event {
    public IChatComponent message;

    public ClientChatReceivedEvent(IChatComponent message) {
        this.message = message;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }
}
