package unnamed;

/**
 * A zone of the world map as its region's tree (TreeNode2) lists it: its id, the level shown for
 * it, its colour, the map cells it covers (packed column/row keys, SparseBlockIndex), its icon and
 * its bounds in maps.
 */
public class MapZoneData implements TreeChild {
    private final int id;
    private final byte level;
    private final Color2 color;
    /**
     * Held as given, not copied: changes made to the set through getPartitionSet show in this
     * zone.
     */
    private final PartitionSet partitionSet;
    private final String iconUrl;
    private final int minX;
    private final int minY;
    private final int maxX;
    private final int maxY;

    /**
     * The values are kept as given: nothing checks that minX is at most maxX or minY at most maxY,
     * and partitionSet and iconUrl may be null.
     */
    public MapZoneData(final int id, final byte level, final Color2 color, final PartitionSet partitionSet, final String iconUrl, final int minX, final int minY, final int maxX, final int maxY) {
        this.id = id;
        this.level = level;
        this.color = color;
        this.partitionSet = partitionSet;
        this.iconUrl = iconUrl;
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
    }

    public int getId() {
        return this.id;
    }

    public byte getLevel() {
        return this.level;
    }

    public Color2 getColor() {
        return this.color;
    }

    /** The cells of the zone, null when it has none. */
    public PartitionSet getPartitionSet() {
        return this.partitionSet;
    }

    /** The zone's icon, null for none. */
    public String getIconUrl() {
        return this.iconUrl;
    }

    public int getMinX() {
        return this.minX;
    }

    public int getMinY() {
        return this.minY;
    }

    public int getMaxX() {
        return this.maxX;
    }

    public int getMaxY() {
        return this.maxY;
    }
}
