package unnamed;

/**
 * Single-method visitor invoked with a BoardMap.
 */
public interface Visitor5 {
    void visit(BoardMap boardMap);
}
