/*
 * Read-only accessors for an attributed element's identity, numeric properties and active flag,
 * plus its parent Attributed and owning InteractionTarget.
 */
package unnamed;

public abstract interface Attributed
{
  public abstract long getId();

  public abstract Object getValue();

  public abstract int getCount();

  public abstract short getShortValue();

  public abstract int getLevel();

  public abstract boolean isActive();

  public abstract Attributed getParent();

  public abstract float getRatio();

  public abstract InteractionTarget getOwner();
}
