/*
 * Supplies the pool with a newly constructed SummonDouble on each create call.
 */
package unnamed;

final class TypedPoolFactory extends PooledInstanceFactory<SummonDouble>
{
    @Override
    public SummonDouble create() {
        return new SummonDouble();
    }
}
