package unnamed;

/**
 * Gives PooledInstanceFactory a fresh PoolRecord on every create call.
 */
final class PoolRecordFactory extends PooledInstanceFactory<PoolRecord> {
  @Override
  public PoolRecord create() {
    return new PoolRecord();
  }
}
