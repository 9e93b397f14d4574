/*
 * Contract for something drawn at a display position, with a size and an ElementMap.
 */
package unnamed;

public abstract interface Displayable
{
  public abstract int getDisplayX();

  public abstract int getDisplayY();

  public abstract int getWidth();

  public abstract int getHeight();

  public abstract ElementMap getElementMap();
}
