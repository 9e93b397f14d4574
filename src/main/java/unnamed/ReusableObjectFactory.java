package unnamed;

/**
 * Supplies fresh instances for Factory3's reuse pool.
 */
final class ReusableObjectFactory extends Factory3<ReusableObject>
{
  @Override
  public ReusableObject create()
  {
    return new ReusableObject();
  }
}
