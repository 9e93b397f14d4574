/*
 * Holds a lookup table from compass direction ordinal to a small case number, filled once when the
 * class initializes; code switching on a direction can index it with the ordinal and branch on the
 * result. Sixteen directions get the numbers 1 to 16, and every other slot stays 0.
 */
package unnamed;

// Maps compass direction ordinals to switch case indices.
class CompassDirectionSwitchMap
{
    /**
     * Sized from the enum's current value count, so any direction not assigned below reads as 0;
     * for example SWITCH_MAP[CompassDirection.WEST.ordinal()] is 3.
     */
    static final int[] SWITCH_MAP = new int[CompassDirection.values().length];

    static {
        // Each store sits in its own catch for NoSuchFieldError, so a constant missing from the
        // enum at run time leaves only that slot at 0 instead of failing class initialization.
        try {
            SWITCH_MAP[CompassDirection.NORTH_WEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[CompassDirection.WEST_NORTH_WEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[CompassDirection.WEST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[CompassDirection.WEST_SOUTH_WEST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[CompassDirection.SOUTH_WEST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[CompassDirection.NORTH_NORTH_WEST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[CompassDirection.SOUTH_SOUTH_WEST.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[CompassDirection.NORTH.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[CompassDirection.SOUTH.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[CompassDirection.NORTH_NORTH_EAST.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[CompassDirection.SOUTH_SOUTH_EAST.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[CompassDirection.NORTH_EAST.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[CompassDirection.EAST_NORTH_EAST.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[CompassDirection.EAST.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[CompassDirection.EAST_SOUTH_EAST.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[CompassDirection.SOUTH_EAST.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
    }
}
