/*
 * Maps enum ordinals to switch case numbers: CRITICALS_ONLY maps to 1, and every other constant
 * stays 0, which selects the default branch.
 */
package unnamed;

// Ordinal lookup table for switches over DamageDisplayMode.
class CriticalModeSwitchMap {
    /**
     * Sized to the number of DamageDisplayMode constants, so every ordinal is a valid index.
     */
    static final int[] $SwitchMap$unnamed$CriticalDisplayMode = new int[DamageDisplayMode.values().length];

    static {
        try {
            $SwitchMap$unnamed$CriticalDisplayMode[DamageDisplayMode.CRITICALS_ONLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
