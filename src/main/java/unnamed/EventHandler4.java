package unnamed;

/**
 * Callback set for pointer input; it adds only these five hooks to what Item2 declares.
 */
public abstract interface EventHandler4
  extends Item2
{
  public abstract void onMove(long paramLong1, long paramLong2);
  
  public abstract void onPress(long paramLong);
  
  public abstract void onRelease(long paramLong);
  
  public abstract void onHover(long paramLong);
  
  public abstract void onEnter();
}
