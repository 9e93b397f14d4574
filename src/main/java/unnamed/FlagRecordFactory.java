/*
 * Supplies new, empty FlagRecord instances when the pool asks for one.
 */
package unnamed;

final class FlagRecordFactory extends PooledInstanceFactory<FlagRecord> {
    @Override
    public FlagRecord create() {
        return new FlagRecord();
    }
}
