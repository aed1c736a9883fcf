// Stand-in for net.minecraft.util.IChatComponent: a chat message reduced to its plain text.
package net.minecraft.util;

/**
 * A chat message.
 */
public interface IChatComponent {

    /** getUnformattedText. */
    String func_150260_c();
}
