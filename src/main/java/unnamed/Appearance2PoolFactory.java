package unnamed;

/**
 * Supplies fresh Appearance2 instances to a PooledInstanceFactory-based pool.
 */
final class Appearance2PoolFactory extends PooledInstanceFactory<Appearance2> {
  @Override
  public Appearance2 create() {
    return new Appearance2();
  }
}
