package unnamed;

/**
 * Sized iterable of EffectDefinition values with short width, height and offsets.
 */
public abstract interface Metrics extends SizedIterable<EffectDefinition>, Entity8
{
  public abstract short getWidthShort();

  public abstract short getHeightShort();

  public abstract short getOffsetX();

  public abstract short getOffsetY();
  /**
   * The kind of container: 3 for an effect area, 0 for the others.
   */
  public default int getType() {
    return this instanceof BoardEffectArea ? 3 : 0;
  }

  /** Another name of getType. */
  public default int getTypeId() {
    return this.getType();
  }
}
