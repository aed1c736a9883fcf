// Stand-in for net.minecraft.util.MathHelper: the one rounding helper the mod uses.
package net.minecraft.util;

/**
 * Small maths helpers.
 */
public class MathHelper {

    /** floor_double: the largest int not above the value. */
    public static int func_76128_c(double value) {
        return (int) Math.floor(value);
    }
}
