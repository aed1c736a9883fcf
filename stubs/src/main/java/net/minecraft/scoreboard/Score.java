// Stand-in for net.minecraft.scoreboard.Score: one player's points.
package net.minecraft.scoreboard;

/**
 * A player's points for an objective.
 */
public class Score {

    private final String player;
    /**
     * Points are fixed here; Minecraft's Score lets them change.
     */
    private final int points;

    public Score(String player, int points) {
        this.player = player;
        this.points = points;
    }

    /** getPlayerName. */
    public String func_96653_e() {
        return player;
    }

    /** getScorePoints. */
    public int func_96652_c() {
        return points;
    }
}
