package unnamed;

/**
 * Single-method callback taking a GameEntity and a Context4.
 */
public interface PairCallback
{
    void call(final GameEntity p0, final Context4 p1);
}
