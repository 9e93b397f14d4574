package unnamed;

/**
 * A target of type 4: one identified element, which IntSetValue accepts when its id is in the set.
 */
public class IdentifiedTarget extends SoundTarget
{
  /** The target type of an identified target (IntSetValue.TYPE_ID). */
  public static final byte TYPE = 4;

  private final int targetId;

  public IdentifiedTarget(Subtype subtype, int targetId)
  {
    // The kind is made from TYPE, the same value getCode returns.
    super(Kind2.of(TYPE), subtype);
    this.targetId = targetId;
  }

  public int getTargetId()
  {
    return this.targetId;
  }

  @Override
  public byte getCode()
  {
    return TYPE;
  }

  @Override
  public int getCount()
  {
    // Always one: an identified target names a single element.
    return 1;
  }

  @Override
  public String getTitle()
  {
    return "IdentifiedTarget";
  }

  @Override
  public String getDescription()
  {
    // Only the id is shown, not the subtype.
    return "id " + this.targetId;
  }
}
