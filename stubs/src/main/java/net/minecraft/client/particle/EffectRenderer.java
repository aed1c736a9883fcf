// Stand-in for net.minecraft.client.particle.EffectRenderer: the live particles, in layers, counted by kind.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the live particles in four layers (explosions in layer 1, the rest in layer 0).
 * The mod reads {@code fxLayers} by reflection and removes particles through the lists' iterators.
 */
public class EffectRenderer {

    private List[] fxLayers = new List[4];

    public EffectRenderer() {
        for (int i = 0; i < fxLayers.length; i++) {
            fxLayers[i] = new ArrayList<EntityFX>();
        }
    }

    @SuppressWarnings("unchecked")
    public void addEffect(EntityFX fx) {
        // No cap here; the game drops a layer's oldest particle once it holds 4000.
        fxLayers[fx instanceof EntityExplodeFX ? 1 : 0].add(fx);
    }

    public void clearEffects() {
        for (List layer : fxLayers) {
            layer.clear();
        }
    }

    /** Live particles per kind: crit, heart, explode, portal (always present), then any other kind. */
    public Map<String, Integer> counts() {
        Map<String, Integer> counts = new LinkedHashMap<String, Integer>();
        for (String kind : new String[] {"crit", "heart", "explode", "portal"}) {
            counts.put(kind, 0);
        }
        for (List layer : fxLayers) {
            for (Object fx : layer) {
                String kind = String.valueOf(((EntityFX) fx).name);
                Integer n = counts.get(kind);
                counts.put(kind, n == null ? 1 : n + 1);
            }
        }
        return counts;
    }
}
