package unnamed;

/**
 * Single-method visitor invoked with a BoardMap.
 */
public interface BoardMapVisitor {
    /**
     * Nothing is returned, so any result has to be kept by the visitor itself.
     */
    void visit(BoardMap boardMap);
}
