package unnamed;

/**
 * How a haven-world placement check ({@link PlacementValidator}) runs. {@link #DEFAULT}, the
 * only mode the editor's tools ask for, checks the cells the placed building stands on against
 * what the world already holds there.
 */
public enum PlacementMode {
    /**
     * A validator stores the mode it is given and returns it from getMode.
     */
    DEFAULT
}
