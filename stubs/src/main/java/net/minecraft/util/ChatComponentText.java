// Stand-in for net.minecraft.util.ChatComponentText: a chat message holding one plain string.
package net.minecraft.util;

/**
 * A chat message made of plain text.
 */
public class ChatComponentText implements IChatComponent {

    private final String text;

    public ChatComponentText(String text) {
        this.text = text;
    }

    @Override
    public String func_150260_c() {
        return text;
    }
}
