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
        return this.ordinal();
    }
}
