package unnamed;

/**
 * Each call builds a fresh record for the pool to hand out.
 */
final class PooledRecordFactory extends Factory3<PooledRecord> {

    @Override
    public PooledRecord create() {
        return new PooledRecord();
    }
}
