package unnamed;

/**
 * Single-method callback taking a GameEntity and a ClientNation.
 */
public interface PairCallback
{
    void call(final GameEntity p0, final ClientNation p1);
}
