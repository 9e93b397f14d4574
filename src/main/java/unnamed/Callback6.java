/*
 * Single-method callback that receives a Listener2 to act upon.
 */
package unnamed;

public abstract interface Callback6
{
  public abstract void invoke(Listener2 listener);
}
