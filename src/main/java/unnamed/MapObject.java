package unnamed;

/**
 * An object standing on the map that particle systems may follow: its world position and cell,
 * its height, its layer (the altitude of its cell), and moves.
 */
public interface MapObject extends Attachable {
    /**
     * A relative move; moveTo sets the absolute position and altitude.
     */
    void moveBy(float dx, float dy);

    void moveTo(float x, float y, float altitude);

    float getHeight();

    float getWorldX();

    float getWorldY();

    float getAltitude();

    int getTileX();

    int getTileY();

    short getLayer();

    boolean isVisible();

    /** Called on every update of the object. */
    void onUpdate();
}
