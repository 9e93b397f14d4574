package unnamed;

/**
 * Sized iterable of Effect8 values with short width, height and offsets.
 */
public abstract interface Metrics extends SizedIterable<Effect8>
{
  public abstract short getWidthShort();

  public abstract short getHeightShort();

  public abstract short getOffsetX();

  public abstract short getOffsetY();
}
