/*
 * Supplies PooledInstanceFactory with PooledValue objects; each create call builds a fresh
 * instance.
 */
package unnamed;

final class PooledValueFactory extends PooledInstanceFactory<PooledValue>
{
    PooledValueFactory()
    {
    }

    @Override
    public PooledValue create()
    {
        PooledValue value = new PooledValue();
        return value;
    }
}
