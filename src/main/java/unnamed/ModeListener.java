/*
 * Callback interface with two mode notifications, each passed a byte, alongside constants for no,
 * first and second mode.
 */
package unnamed;

public abstract interface ModeListener
{
  public static final byte MODE_NONE = 0;
  public static final byte MODE_FIRST = 1;
  public static final byte MODE_SECOND = 2;

  public abstract void onFirstMode(byte mode);

  public abstract void onSecondMode(byte mode);
}
