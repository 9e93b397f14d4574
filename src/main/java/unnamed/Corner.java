package unnamed;

/**
 * Corners of a sprite quad, in the order of its vertices.
 */
public enum Corner {
    TopLeft,
    BottomLeft,
    BottomRight,
    TopRight
}
