/*
 * A pooled-instance factory whose create method returns a new PooledRecord on every call.
 */
package unnamed;

final class PooledRecordFactory extends PooledInstanceFactory<PooledRecord>
{
    @Override
    public PooledRecord create() {
        return new PooledRecord();
    }
}
