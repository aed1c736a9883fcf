package com.elvitro.client.feature;

import com.elvitro.client.config.AetherConfig;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Sends the configured tip message once per world join and the configured GG message when a chat
 * line looks like a game-end announcement.
 */
public class AutoTextHandler {

    /**
     * Set on the first join and cleared only by onWorldLeave, so respawns and dimension changes in
     * the same world do not send the tip again.
     */
    private boolean tippedThisWorld = false;

    /**
     * Set when the GG message is sent and cleared when the local player joins a world, so a game
     * end gets one reply, however many matching lines (or echoes of the reply) follow.
     */
    private boolean ggSentThisGame = false;

    @SubscribeEvent
    public void onWorldJoin(EntityJoinWorldEvent event) {
        if (event.entity == Minecraft.func_71410_x().field_71439_g) ggSentThisGame = false;
        if (!AetherConfig.autoTipEnabled) return;
        Minecraft mc = Minecraft.func_71410_x();
        // Every entity joining fires this event; only the local player's own join counts.
        if (mc.field_71439_g == null || event.entity != mc.field_71439_g) return;
        if (tippedThisWorld) return;
        tippedThisWorld = true;
        mc.field_71439_g.func_71165_d(AetherConfig.autoTipMessage);
    }

    @SubscribeEvent
    public void onChat(ClientChatReceivedEvent event) {
        if (!AetherConfig.autoGgEnabled || ggSentThisGame) return;
        // Lowercased so matching ignores case; any message containing one of these words, even
        // mid-sentence, triggers the reply.
        String msg = event.message.func_150260_c().toLowerCase();
        if (msg.contains("winner") || msg.contains("victory")
                || msg.contains("1st killer") || msg.contains("won the game")
                || msg.contains("you won")) {
            ggSentThisGame = true;
            Minecraft.func_71410_x().field_71439_g.func_71165_d(AetherConfig.autoGgMessage);
        }
    }

    public void onWorldLeave() {
        tippedThisWorld = false;
    }
}
