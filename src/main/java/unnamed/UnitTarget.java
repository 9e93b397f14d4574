package unnamed;

/**
 * An ambient sound target of type 1: the element id seen most often around the source and how
 * many times (its level), as FramePublisher builds it from a value histogram and ElementLevelFilter
 * tests it.
 */
public class UnitTarget extends SoundTarget
{
  /** The target type of a unit target (ElementLevelFilter.TYPE). */
  public static final byte TYPE = 1;

  private final Object source;
  private final int elementId;
  private final short level;

  public UnitTarget(Object source, Subtype subtype, int elementId, short level)
  {
    // The kind is built from TYPE, so it agrees with getCode.
    super(Kind2.of(TYPE), subtype);
    this.source = source;
    // The level is a short, so a count above 32767 needs a cast by the caller.
    this.elementId = elementId;
    this.level = level;
  }

  /** What the target was computed for. */
  public Object getSource()
  {
    return this.source;
  }

  public int getElementId()
  {
    return this.elementId;
  }

  public short getLevel()
  {
    return this.level;
  }

  @Override
  public byte getCode()
  {
    return TYPE;
  }

  @Override
  public int getCount()
  {
    // The count of a unit target is its level: how many times the element was seen.
    return this.level;
  }

  @Override
  public String getTitle()
  {
    return "UnitTarget";
  }

  @Override
  public String getDescription()
  {
    // Example: element 12 seen 5 times gives "element 12, level 5".
    return "element " + this.elementId + ", level " + this.level;
  }
}
