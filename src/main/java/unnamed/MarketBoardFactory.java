/*
 * Hands out MarketBoards from a static pool shared by every factory instance, binding each
 * borrowed board to that pool.
 */
package unnamed;

public class MarketBoardFactory extends PooledInstanceFactory<InteractiveElementBase>
{
    private static NamedPool pool = new NamedPool(new MarketBoardObjectFactory());

    @Override
    public InteractiveElementBase acquireMarketBoard() {
        MarketBoard marketBoard;
        try {
            marketBoard = (MarketBoard) pool.borrow();
            marketBoard.initialize(pool);
        } catch (Exception e) {
            MarketBoard.logger.error("Erreur lors de l'extraction d'un MarketBoard du pool", e);
            marketBoard = new MarketBoard();
        }
        return marketBoard;
    }
}
