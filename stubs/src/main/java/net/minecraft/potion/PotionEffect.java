// Stand-in for net.minecraft.potion.PotionEffect: a potion id, a duration in ticks and an amplifier.
package net.minecraft.potion;

/**
 * One active effect.
 */
public class PotionEffect {

    private final int id;
    private final int duration;
    private final int amplifier;

    public PotionEffect(int id, int durationTicks, int amplifier) {
        this.id = id;
        this.duration = durationTicks;
        this.amplifier = amplifier;
    }

    /** getPotionID. */
    public int func_76456_a() {
        return id;
    }

    /** getDuration, in ticks. */
    public int func_76459_b() {
        return duration;
    }

    /** getAmplifier: 0 is level I. */
    public int func_76458_c() {
        return amplifier;
    }
}
