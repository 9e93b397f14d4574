/*
 * Hands out Board instances from one NamedPool that all factories share and that is created once
 * in the static initializer.
 */
package unnamed;

public class BoardPoolFactory extends PooledInstanceFactory<InteractiveElementBase>
{
    private static NamedPool pool;
    
    @Override
    public InteractiveElementBase create() {
        Board board = null;
        try {
            board = (Board)BoardPoolFactory.pool.borrow();
            // The board is told which pool it came from.
            board.setPool(BoardPoolFactory.pool);
        }
        catch (Exception ex) {
            Board.LOG.error("Erreur lors de l'extraction d'un Board du pool", ex);
            // If borrowing fails, the error is logged and a Board built directly is returned,
            // without setPool, so create still gives a usable board.
            board = new Board();
        }
        return board;
    }
    
    static {
        BoardPoolFactory.pool = new NamedPool(new BoardObjectFactory());
    }
}
