// Stand-in for net.minecraft.scoreboard.ScoreObjective: an objective known by its display name.
package net.minecraft.scoreboard;

/**
 * An objective (the sidebar's title).
 */
public class ScoreObjective {

    private final String displayName;

    public ScoreObjective(String displayName) {
        this.displayName = displayName;
    }

    /** getDisplayName. */
    public String func_96678_d() {
        return displayName;
    }
}
