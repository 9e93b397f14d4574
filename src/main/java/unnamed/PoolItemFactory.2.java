package unnamed;

/**
 * The factory class for creating {@link CharacteristicGain} objects
 * 
 *
 */
final class PoolItemFactory extends Factory3<CharacteristicGain> {

  /** {@inheritDoc} */
  @Override
  public CharacteristicGain create() {
    // Each call returns a fresh instance.
    return new CharacteristicGain();
  }
}
