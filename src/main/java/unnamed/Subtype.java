package unnamed;

/**
 * An isometric element's place in the draw order: its iso bounds, layer and order codes.
 */
public interface Subtype {
    int readCount();

    short readShort();

    /**
     * Sets the layer and order codes together.
     */
    void write(int layerId, short orderId);

    float getIsoLeft();

    float getIsoTop();

    float getHeightInTiles();

    boolean isFlat();

    int getRenderLayer();
}
