package unnamed;

/**
 * The layers of the world's content, by id: ground, territories, buildings and mobiles.
 */
public enum LayerType {
    /**
     * Each id equals its ordinal; COUNT includes NONE, so it is 5.
     */
    NONE((byte) 0),
    GROUND((byte) 1),
    TERRITORY((byte) 2),
    BUILDING((byte) 3),
    MOBILE((byte) 4);

    /** Number of layers. */
    public static final int COUNT = values().length;

    public final byte id;

    LayerType(final byte id) {
        this.id = id;
    }

    public byte getId() {
        return this.id;
    }
}
