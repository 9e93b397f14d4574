/*
 * Exposes a rectangle's screen position and its size as integers.
 */
package unnamed;

public interface ScreenRegion
{
    int getScreenX();

    int getScreenY();

    int getWidth();

    int getHeight();
}
