/*
 * Gives VALID, VALID_IF_IN_AOE and SUBTARGET_VALID_ONLY the case numbers 1, 2 and 3 by ordinal.
 * Any other constant's slot stays 0, and a constant missing at run time is skipped by its catch.
 */
package unnamed;

// Ordinal lookup table used by switch statements over TargetValidity
class TargetValiditySwitchMap
{
    static final int[] $SwitchMap$unnamed$TargetValidity = new int[TargetValidity.values().length];

    static {
        try {
            $SwitchMap$unnamed$TargetValidity[TargetValidity.VALID.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$TargetValidity[TargetValidity.VALID_IF_IN_AOE.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$TargetValidity[TargetValidity.SUBTARGET_VALID_ONLY.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {}
    }
}
