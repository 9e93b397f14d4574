package unnamed;

/**
 * Empty marker type.
 */
class MarkerOne {}
