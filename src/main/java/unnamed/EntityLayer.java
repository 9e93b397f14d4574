package unnamed;

/**
 * Display layers of the map entities, with their ids.
 */
public enum EntityLayer {
    GROUND(0),
    MOBILE(1),
    EFFECT(2);

    private final byte id;

    EntityLayer(final int id) {
        // Ids are stored as a byte, so any id above 127 would wrap to a negative value.
        this.id = (byte) id;
    }

    public byte getId() {
        return this.id;
    }
}
