package unnamed;

/**
 * Gives PooledInstanceFactory a fresh PoolEntry on every create call.
 */
final class PoolEntryFactory extends PooledInstanceFactory<PoolEntry> {
  @Override
  public PoolEntry create() {
    return new PoolEntry();
  }
}
