package unnamed;

/**
 * Gives Factory3 a fresh PoolEntry on every create call.
 */
final class PoolEntryFactory extends Factory3<PoolEntry> {
  @Override
  public PoolEntry create() {
    return new PoolEntry();
  }
}
