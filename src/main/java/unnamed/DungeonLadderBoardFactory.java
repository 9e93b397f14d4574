/*
 * Supplies ladder boards from a shared named pool, and falls back to a new board when borrowing
 * fails.
 */
package unnamed;

public class DungeonLadderBoardFactory extends PooledInstanceFactory<InteractiveElementBase> {

    public static final NamedPool ladderBoardPool = new NamedPool(new LadderBoardFactory());

    @Override
    public InteractiveElementBase create() {
        DungeonLadderBoard board;
        try {
            // A pooled object of another type throws ClassCastException here, and the catch below
            // turns that into a fresh board too.
            board = (DungeonLadderBoard)ladderBoardPool.borrow();
            board.setPool(ladderBoardPool);
        } catch (Exception e) {
            // falls back to a fresh instance when the pool fails
            DungeonLadderBoard.logger.error("Erreur lors de l'extraction d'une DungeonLadderBoard du pool", e);
            board = new DungeonLadderBoard();
        }
        return board;
    }
}
