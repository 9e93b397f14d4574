package unnamed;

/**
 * Supplies fresh instances for PooledInstanceFactory's reuse pool.
 */
final class ReusableEntryFactory extends PooledInstanceFactory<ReusableEntry>
{
  @Override
  public ReusableEntry create()
  {
    return new ReusableEntry();
  }
}
