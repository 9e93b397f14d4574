/*
 * Maps MapDisplayType ordinals to switch case numbers: FULL_MAP to 1, PARENT_MAP to 2, INSTANCE to
 * 3; any other constant stays 0.
 */
package unnamed;

class MapDisplayTypeSwitchTable
{
    // Ordinal lookup used by switches over MapDisplayType
    static final int[] $SwitchMap$unnamed$MapDisplayType = new int[MapDisplayType.values().length];

    static {
        // Each catch lets the table still load if that constant is absent from the enum.
        try {
            $SwitchMap$unnamed$MapDisplayType[MapDisplayType.FULL_MAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$MapDisplayType[MapDisplayType.PARENT_MAP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$MapDisplayType[MapDisplayType.INSTANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
