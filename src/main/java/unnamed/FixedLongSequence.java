package unnamed;

/** A fixed-length sequence of longs */
class FixedLongSequence extends ValueSeries
{
  /** The values in this sequence */
  private final long[] values;

  /**
   * Create a new sequence backed by the given long[].
   *
   * @param values The array to keep
   */
  FixedLongSequence(long[] values)
  {
    super();

    this.values = values;
  }

  @Override
  int getSize()
  {
    // Without an end, the size is the last covered position. For example, start 5 with 3 values
    // gives 7.
    return (null == end) ? start.intValue() + values.length - 1 : end.intValue();
  }

  @Override
  public long[] getValues()
  {
    // Returns the backing array itself, so changes through it alter this sequence.
    return values;
  }
}
