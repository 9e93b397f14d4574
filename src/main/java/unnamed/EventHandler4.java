/*
 * Declares callbacks for move, press, release, hover and enter events, and extends Item2.
 */
package unnamed;

public abstract interface EventHandler4
  extends Item2
{
  public abstract void onMove(long id, long other);
  
  public abstract void onPress(long id);
  
  public abstract void onRelease(long id);
  
  public abstract void onHover(long id);
  
  public abstract void onEnter();
}
