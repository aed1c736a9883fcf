// Stand-in for net.minecraft.scoreboard.Scoreboard: objectives' scores and the sidebar slot.
package net.minecraft.scoreboard;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds points per player for each objective, and which objective the sidebar shows.
 */
public class Scoreboard {

    private ScoreObjective sidebar;
    private final Map<ScoreObjective, Map<String, Integer>> points = new HashMap<ScoreObjective, Map<String, Integer>>();

    /** getObjectiveInDisplaySlot: slot 1 is the sidebar; other slots are empty. */
    public ScoreObjective func_96539_a(int slot) {
        return slot == 1 ? sidebar : null;
    }

    /** getSortedScores: lowest points first (ties in the order they were added). */
    public Collection<Score> func_96534_i(ScoreObjective objective) {
        List<Score> scores = new ArrayList<Score>();
        Map<String, Integer> map = points.get(objective);
        if (map != null) {
            for (Map.Entry<String, Integer> e : map.entrySet()) {
                scores.add(new Score(e.getKey(), e.getValue()));
            }
        }
        Collections.sort(scores, new Comparator<Score>() {
            @Override
            public int compare(Score a, Score b) {
                return Integer.compare(a.func_96652_c(), b.func_96652_c());
            }
        });
        return scores;
    }

    public void setSidebar(ScoreObjective objective) {
        sidebar = objective;
    }

    /** Sets a player's points for an objective. */
    public void addScore(ScoreObjective objective, String player, int value) {
        Map<String, Integer> map = points.get(objective);
        if (map == null) {
            map = new LinkedHashMap<String, Integer>();
            points.put(objective, map);
        }
        map.put(player, value);
    }
}
