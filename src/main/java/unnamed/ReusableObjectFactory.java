package unnamed;

/**
 * Supplies fresh instances for PooledInstanceFactory's reuse pool.
 */
final class ReusableObjectFactory extends PooledInstanceFactory<ReusableObject>
{
  @Override
  public ReusableObject create()
  {
    return new ReusableObject();
  }
}
