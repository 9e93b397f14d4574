/*
 * Gives each HpComputationMode constant a fixed case number from 1 to 9, indexed by the constant's
 * ordinal, and fills the table once when the class initializes.
 */
package unnamed;

// Ordinal lookup table used by switch statements over HpComputationMode
class HpComputationModeSwitchMap
{
    /**
     * The table is sized from values(), so every ordinal has a slot. A constant not listed below
     * keeps 0, which matches no case number. For example, CLASSIC's slot holds 1 whatever its
     * ordinal is.
     */
    static final int[] $SwitchMap$unnamed$HpComputationMode = new int[HpComputationMode.values().length];

    static {
        // Each assignment has its own try, so a constant absent at run time leaves only its own
        // slot at 0 instead of stopping class initialization.
        try {
            $SwitchMap$unnamed$HpComputationMode[HpComputationMode.CLASSIC.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$HpComputationMode[HpComputationMode.PERCENT_OF_MAX_CASTER_HP.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$HpComputationMode[HpComputationMode.PERCENT_OF_MAX_CASTER_HP_WITH_VIRTUAL.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$HpComputationMode[HpComputationMode.PERCENT_OF_CURRENT_CASTER_HP.ordinal()] = 4;
        }
        catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$HpComputationMode[HpComputationMode.PERCENT_OF_MAX_TARGET_HP.ordinal()] = 5;
        }
        catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$HpComputationMode[HpComputationMode.PERCENT_OF_MAX_TARGET_HP_WITH_VIRTUAL.ordinal()] = 6;
        }
        catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$HpComputationMode[HpComputationMode.PERCENT_OF_CURRENT_TARGET_HP.ordinal()] = 7;
        }
        catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$HpComputationMode[HpComputationMode.PERCENT_OF_CURRENT_CASTER_NEGATIVE_HP.ordinal()] = 8;
        }
        catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$HpComputationMode[HpComputationMode.PERCENT_OF_CURRENT_TARGET_NEGATIVE_HP.ordinal()] = 9;
        }
        catch (NoSuchFieldError e) {}
    }
}
