package unnamed;

/**
 * Factory that creates a new StatefulElement on each call.
 */
final class StatefulElementFactory extends PooledInstanceFactory<StatefulElement>
{
    /**
     * Each call makes a fresh element; nothing is kept or reused here.
     */
    @Override
    public StatefulElement create() {
        return new StatefulElement();
    }
}
