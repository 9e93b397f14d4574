package unnamed;

/**
 * An ambient sound target of type 2: a state type and its current strength, as StrengthCondition
 * tests it (its state type, then its strength against inclusive bounds).
 */
public class AttackEvent extends SoundTarget
{
  /** The target type of a strength event (StrengthCondition.TYPE_STRENGTH). */
  public static final byte TYPE = 2;

  private final Terrain stateType;
  private final short strength;

  public AttackEvent(Subtype subtype, Terrain stateType, short strength)
  {
    // The target type passed to the sound target is code 2.
    super(Kind2.of(TYPE), subtype);
    this.stateType = stateType;
    this.strength = strength;
  }

  public Terrain getStateType()
  {
    return this.stateType;
  }

  public short getStrength()
  {
    return this.strength;
  }

  @Override
  public byte getCode()
  {
    return TYPE;
  }

  @Override
  public int getCount()
  {
    // The strength serves as the count.
    return this.strength;
  }

  @Override
  public String getTitle()
  {
    // Title and description are for display and logging only.
    return "AttackEvent";
  }

  @Override
  public String getDescription()
  {
    return "state " + this.stateType + ", strength " + this.strength;
  }
}
