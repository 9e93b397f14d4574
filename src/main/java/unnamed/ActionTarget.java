package unnamed;

/**
 * What a haven-world catalogue entry places: a patch, a building, a building decoration, a dungeon
 * or a partition. Its id is its place in this list (no file gives the ids).
 */
public enum ActionTarget {
    PATCH,
    BUILDING,
    BUILDING_DECO,
    DUNGEON,
    PARTITION;

    public int getId() {
        // The id is the ordinal, so reordering or inserting constants changes the id of every
        // target after that point.
        return this.ordinal();
    }

    /** The target of this id, null for none. */
    public static ActionTarget fromId(final int id) {
        final ActionTarget[] targets = values();
        // An id below 0 or above 4 gives null rather than an index error.
        return id >= 0 && id < targets.length ? targets[id] : null;
    }

    /**
     * The layer of the world what it places goes on: a patch on the ground, a partition on the
     * territories, buildings, decorations and dungeons on the buildings.
     */
    public LayerType getLayerType() {
        switch (this) {
            case PATCH:
                return LayerType.GROUND;
            case PARTITION:
                return LayerType.TERRITORY;
            default:
                return LayerType.BUILDING;
        }
    }
}
