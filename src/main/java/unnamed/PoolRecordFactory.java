package unnamed;

/**
 * Gives Factory3 a fresh PoolRecord on every create call.
 */
final class PoolRecordFactory extends Factory3<PoolRecord> {
  @Override
  public PoolRecord create() {
    return new PoolRecord();
  }
}
