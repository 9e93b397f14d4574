/*
 * Builds at class load a table mapping each RequirementState ordinal to a case number from 1 to 4,
 * so code can switch on stable numbers.
 */
package unnamed;

/**
 * Maps {@link RequirementState} ordinals to switch case indices.
 */
class RequirementStateSwitchMap {
    static final int[] $SwitchMap$unnamed$RequirementState = new int[RequirementState.values().length];

    static {
        // Each guard is separate, so a constant missing at run time leaves only its own entry at
        // the default 0.
        try {
            $SwitchMap$unnamed$RequirementState[RequirementState.UNSATISFIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$RequirementState[RequirementState.HALF_SATISFIED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$RequirementState[RequirementState.UNDEFINED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$RequirementState[RequirementState.SATISFIED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
