/*
 * Base for targets described by a kind and an optional subtype. Subclasses supply the code, count,
 * title and description, and toString joins the title and description as "title : description".
 */
package unnamed;

public abstract class SoundTarget
{
  private final Kind2 kind;
  private final Subtype subtype;

  /**
   * Only subclasses can build a target with no subtype, and for such a target hasSubtype returns
   * false.
   */
  protected SoundTarget(Kind2 kind)
  {
    this.kind = kind;
    this.subtype = null;
  }

  public SoundTarget(Kind2 kind, Subtype subtype)
  {
    this.kind = kind;
    this.subtype = subtype;
  }

  public Kind2 getKind()
  {
    return this.kind;
  }

  public byte getKindCode()
  {
    return this.kind.getValue();
  }

  /**
   * The target type filters test (ElementLevelFilter takes type 1): the kind's code.
   */
  public byte getTargetType()
  {
    return getKindCode();
  }

  public boolean hasSubtype()
  {
    return this.subtype != null;
  }

  public Subtype getSubtype()
  {
    return this.subtype;
  }

  public abstract byte getCode();

  public abstract int getCount();

  public abstract String getTitle();

  public abstract String getDescription();

  public String toString()
  {
    return getTitle() + " : " + getDescription();
  }
}
