package unnamed;

/** {@link ByteLongPredicate} implementation that tests whether a
 * key-value pair exists in the map. */
final class ByteLongMatcher implements ByteLongPredicate
{
  /** The map used to test keys and values */
  private final ByteLongHashMap table;

  ByteLongMatcher(ByteLongHashMap table)
  {
    super();

    this.table = table;
  }

  @Override
  public final boolean matches(byte key, long value)
  {
    // The index check comes first so that an absent key never matches, whatever get returns for
    // it.
    return table.index(key) >= 0
      && sameValue(value, table.get(key));
  }

  private final boolean sameValue(long value1, long value2)
  {
    return value1 == value2;
  }
}
