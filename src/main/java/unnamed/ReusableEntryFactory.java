package unnamed;

/**
 * Supplies fresh instances for Factory3's reuse pool.
 */
final class ReusableEntryFactory extends Factory3<ReusableEntry>
{
  @Override
  public ReusableEntry create()
  {
    return new ReusableEntry();
  }
}
