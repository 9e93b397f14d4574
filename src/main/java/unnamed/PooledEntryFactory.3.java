package unnamed;

/**
 * Factory that makes a new PooledEntry on every call.
 */
final class PooledEntryFactory extends Factory3<PooledEntry>
{
   @Override
   public PooledEntry create()
   {
      return new PooledEntry();
   }
}
