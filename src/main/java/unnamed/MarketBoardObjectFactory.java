package unnamed;

/**
 * Makes the market boards of their pool.
 */
final class MarketBoardObjectFactory extends PooledInstanceFactory<MarketBoard> {

    @Override
    public MarketBoard create() {
        // A new board on every call; none is reused here.
        return new MarketBoard();
    }
}
