package unnamed;

/**
 * Fabrique pour la classe {@link PooledEntry}.
 */
final class PooledEntryFactory extends Factory3<PooledEntry>
{
    /* package */ PooledEntryFactory()
    {
        // Package-private so that only this package creates the factory.
        super();
    }


     @Override
    public PooledEntry create()
    {
        return new PooledEntry();
    }
}
