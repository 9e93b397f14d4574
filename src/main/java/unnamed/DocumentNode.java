package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A node of a laid-out document: its kind and the box it covers.
 */
public class DocumentNode {
    private final NodeType type;
    private final CellRect bounds;

    public DocumentNode(final NodeType type, @NotNull final CellRect bounds) {
        this.type = type;
        this.bounds = bounds;
    }

    public NodeType getType() {
        return this.type;
    }

    public CellRect getBounds() {
        return this.bounds;
    }
}
