package unnamed;

/**
 * Every create() call returns a new EntryHolder; nothing is shared between calls.
 */
final class EntryHolderFactory extends PooledInstanceFactory<EntryHolder>
{
  @Override
  public EntryHolder create()
  {
    // Each holder comes with its own new GroupRights record.
    return new EntryHolder();
  }
}
