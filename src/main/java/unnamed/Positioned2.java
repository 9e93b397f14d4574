/*
 * Declares a layer, an update step, x/y offsets, and world x, y and altitude.
 */
package unnamed;

public interface Positioned2 {
    int getLayer();

    void update();

    int getXOffset();

    int getYOffset();

    float getWorldX();

    float getWorldY();

    float getAltitude();
}
