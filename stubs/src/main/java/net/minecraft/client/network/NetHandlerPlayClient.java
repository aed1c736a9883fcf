// Stand-in for net.minecraft.client.network.NetHandlerPlayClient: the tab-list info of the players, by id.
package net.minecraft.client.network;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The connection's player list.
 */
public class NetHandlerPlayClient {

    private final Map<UUID, NetworkPlayerInfo> players = new HashMap<UUID, NetworkPlayerInfo>();

    /** getPlayerInfo, or null for an unknown player. */
    public NetworkPlayerInfo func_175102_a(UUID id) {
        return players.get(id);
    }

    /** Records (or replaces) a player's response time in milliseconds. */
    public void putPlayerInfo(UUID id, int responseTime) {
        players.put(id, new NetworkPlayerInfo(responseTime));
    }
}
