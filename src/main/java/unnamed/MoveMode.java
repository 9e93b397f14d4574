/*
 * Movement modes, with a lookup by ordinal that returns null for any id outside the declared
 * range.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public enum MoveMode {
    STANDARD,
    TELEPORT,
    TELEPORT_WITH_ANIMATION,
    ON_RAILS,
    SMOOTH_MOVE_ON_AREA;

    @Nullable
    public static MoveMode fromOrdinal(int id) {
        for (MoveMode mode : values()) {
            if (mode.ordinal() == id) {
                return mode;
            }
        }

        return null;
    }
}
