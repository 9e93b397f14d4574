package unnamed;

final class PooledDataFactory extends Factory3<PooledData>
{
    /**
     * Each call returns a new, empty instance.
     */
    @Override
    public PooledData create() {
        return new PooledData();
    }
}
