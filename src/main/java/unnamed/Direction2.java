package unnamed;

/**
 * Region of a border placement: the four sides and the centre.
 */
public enum Direction2 {
    NORTH, SOUTH, EAST, WEST, CENTER
}
