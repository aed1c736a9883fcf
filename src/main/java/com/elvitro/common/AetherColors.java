/*
 * Shared colour constants stored as packed ints; the private constructor prevents instances. GLASS
 * differs from MIDNIGHT only in its top byte.
 */
package com.elvitro.common;

public final class AetherColors {
    public static final int NAVY = 0xFF0B1026;
    public static final int PURPLE = 0xFF2D1B69;
    public static final int MIDNIGHT = 0xFF141428;
    public static final int CYAN = 0xFF00D4FF;
    public static final int GOLD = 0xFFF5C542;
    public static final int SILVER = 0xFF8B9BB4;
    public static final int GLASS = 0xCC141428;
    public static final int WHITE = 0xFFFFFFFF;

    private AetherColors() {}
}
