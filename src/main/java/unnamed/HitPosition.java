package unnamed;

/**
 * Where a point falls against a text: on it, or above, to the left of, right of, or below its
 * lines.
 */
public enum HitPosition {
    /**
     * Ordinals run from 0 for INSIDE to 4 for OUTSIDE_BOTTOM.
     */
    INSIDE,
    OUTSIDE_TOP,
    OUTSIDE_LEFT,
    OUTSIDE_RIGHT,
    OUTSIDE_BOTTOM
}
