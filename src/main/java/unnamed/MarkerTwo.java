package unnamed;

/**
 * Empty marker type.
 */
class MarkerTwo {}
