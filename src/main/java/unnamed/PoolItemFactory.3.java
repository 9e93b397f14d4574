package unnamed;

/**
 * Each create call returns a new PoolItem.
 */
final class PoolItemFactory extends Factory3<PoolItem> {

  @Override
  public PoolItem create() {
    return new PoolItem();
  }

}
