package unnamed;

/**
 * How a haven-world placement check ({@link PlacementValidator}) runs. The first-commit tools
 * name this type {@code PlacementMode} and {@code ValidationMode}; one type, the second name
 * re-pointed. {@link #DEFAULT}, the only mode they ask for, checks the cells the placed building
 * stands on against what the world already holds there.
 */
public enum PlacementMode {
    DEFAULT
}
