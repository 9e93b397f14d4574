package unnamed;

/**
 * Every create() call returns a new EntryHolder; nothing is shared between calls.
 */
final class EntryFactory4 extends Factory3<EntryHolder>
{
  @Override
  public EntryHolder create()
  {
    return new EntryHolder();
  }
}
