/*
 * The three display modes a window can use: windowed, windowed full screen and full screen.
 */
package unnamed;

public enum WindowMode
{
  WINDOWED,  WINDOWED_FULLSCREEN,  FULLSCREEN;
}
