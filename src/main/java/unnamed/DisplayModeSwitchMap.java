/*
 * Maps each DisplayMode ordinal to a case number from 1 to 3 for use in switches; ordinals not
 * listed stay 0.
 */
package unnamed;

class DisplayModeSwitchMap {
    static final int[] MAP;

    static {
        MAP = new int[DisplayMode.values().length];
        // Each entry is guarded, so a constant missing at run time raises NoSuchFieldError and
        // only leaves that slot at 0.
        try {
            DisplayModeSwitchMap.MAP[DisplayMode.FULLSCREEN.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {
        }
        try {
            DisplayModeSwitchMap.MAP[DisplayMode.WINDOWED.ordinal()] = 2;
        } catch (NoSuchFieldError ex2) {
        }
        try {
            DisplayModeSwitchMap.MAP[DisplayMode.WINDOWED_FULLSCREEN.ordinal()] = 3;
        } catch (NoSuchFieldError ex3) {
        }
    }
}
