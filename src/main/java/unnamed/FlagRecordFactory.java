package unnamed;

/**
 * Creates an empty FlagRecord each time create is called.
 */
final class FlagRecordFactory extends Factory3<FlagRecord> {
    @Override
    public FlagRecord create() {
        return new FlagRecord();
    }
}
