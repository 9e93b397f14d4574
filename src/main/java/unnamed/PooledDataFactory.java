/*
 * A pooled-instance factory whose create method returns a new PooledData on every call.
 */
package unnamed;

final class PooledDataFactory extends PooledInstanceFactory<PooledData>
{
    @Override
    public PooledData create() {
        return new PooledData();
    }
}
