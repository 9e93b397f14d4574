/*
 * Maps ScreenType ordinals to case numbers 1 to 4, and types not listed stay 0. Each entry has its
 * own try, so a constant missing at run time skips only that entry.
 */
package unnamed;

class ScreenModeSwitchMap
{
    static final int[] $SwitchMap$unnamed$ScreenMode = new int[ScreenType.values().length];

    static
    {
        try {
            $SwitchMap$unnamed$ScreenMode[ScreenType.KROSMASTER_ARENA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ScreenMode[ScreenType.BROWSER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ScreenMode[ScreenType.FULL_SCREEN_BROWSER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ScreenMode[ScreenType.SHOP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
