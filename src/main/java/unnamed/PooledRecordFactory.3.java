package unnamed;

/**
 * Factory that builds a fresh PooledRecord on every create call.
 */
final class PooledRecordFactory extends Factory3<PooledRecord>
{

    @Override
    public PooledRecord create()
    {
        return new PooledRecord();
    }
}
