package unnamed;

/**
 * Empty class with no members or behaviour.
 */
class Marker3 {
}
