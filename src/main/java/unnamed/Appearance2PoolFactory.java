package unnamed;

/**
 * Supplies fresh Appearance2 instances to a Factory3-based pool.
 */
final class Appearance2PoolFactory extends Factory3<Appearance2> {
  @Override
  public Appearance2 create() {
    return new Appearance2();
  }
}
