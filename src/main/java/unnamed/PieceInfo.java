package unnamed;

/**
 * What the haven-world editor knows of a placed building ({@link Piece#getInfo()}).
 */
public interface PieceInfo {
    /**
     * The building stands without fighters of its own; the world visits the others, which bring
     * fighters, first (EditableWorld.forEachCell).
     */
    boolean isFlagged();
}
