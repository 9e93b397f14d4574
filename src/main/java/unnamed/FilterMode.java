package unnamed;

/**
 * How the map's landmark filters treat a point before its filter decides whether it is shown
 * ({@link MapPointManager#refreshType}). The default mode keeps each point as it was built.
 */
public enum FilterMode {
    /**
     * This is the only mode, so apply never alters a point before its filter runs.
     */
    DEFAULT;

    /** Readies the point for its filter; the default mode leaves it unchanged. */
    public void apply(final FilterValue value) {
    }
}
