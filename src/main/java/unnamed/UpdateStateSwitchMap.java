package unnamed;

class UpdateStateSwitchMap
{
    /**
     * Maps UpdateStatus.State ordinals to the case numbers 1 to 3, and any unmapped state stays at
     * 0.
     */
    static final int[] switchMap;
    
    static {
        switchMap = new int[UpdateStatus.State.values().length];
        // Each entry is guarded by its own try, so a constant missing from the enum leaves just
        // that slot at 0.
        try {
            UpdateStateSwitchMap.switchMap[UpdateStatus.State.UP_TO_DATE.ordinal()] = 1;
        }
        catch (NoSuchFieldError error) {}
        try {
            UpdateStateSwitchMap.switchMap[UpdateStatus.State.FAILURE.ordinal()] = 2;
        }
        catch (NoSuchFieldError error2) {}
        try {
            UpdateStateSwitchMap.switchMap[UpdateStatus.State.UPDATING.ordinal()] = 3;
        }
        catch (NoSuchFieldError error3) {}
    }
}
