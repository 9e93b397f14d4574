package unnamed;

// Ordinal lookup table for switches over CriticalDisplayMode.
class CriticalModeSwitchMap {
    static final int[] $SwitchMap$unnamed$CriticalDisplayMode = new int[CriticalDisplayMode.values().length];

    static {
        // NoSuchFieldError is swallowed so the class still loads if the enum constant is absent.
        try {
            $SwitchMap$unnamed$CriticalDisplayMode[CriticalDisplayMode.CRITICALS_ONLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
