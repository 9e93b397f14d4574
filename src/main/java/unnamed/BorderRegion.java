package unnamed;

/**
 * Region of a border placement: the four sides and the centre.
 */
public enum BorderRegion {
    /**
     * CENTER is the region used wherever none is given.
     */
    NORTH, SOUTH, EAST, WEST, CENTER
}
