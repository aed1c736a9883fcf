// Stand-in for net.minecraft.client.network.NetworkPlayerInfo: one player's ping.
package net.minecraft.client.network;

/**
 * What the tab list knows about a player: the response time.
 */
public class NetworkPlayerInfo {

    private final int responseTime;

    public NetworkPlayerInfo(int responseTime) {
        this.responseTime = responseTime;
    }

    /** getResponseTime, in milliseconds. */
    public int func_178853_c() {
        return responseTime;
    }
}
