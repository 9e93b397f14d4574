package unnamed;

/**
 * Where an entity spawns: its map and cell (box), the box kind, the elite kind, whether the box
 * is an arena, and the rank of what spawns there. Subclasses name the source and its spawn type.
 */
public abstract class EntitySource {
    /**
     * All fields are final, so a source's place and rank never change; subclasses add only the
     * name and the spawn type.
     */
    private final int mapId;
    private final int boxCellId;
    private final int boxType;
    private final int eliteType;
    private final boolean arena;
    private final Rank rank;

    protected EntitySource(int mapId, int boxCellId, int boxType, int eliteType, boolean isArena, Rank rank) {
        this.mapId = mapId;
        this.boxCellId = boxCellId;
        this.boxType = boxType;
        this.eliteType = eliteType;
        this.arena = isArena;
        this.rank = rank;
    }

    public int getMapId() {
        return mapId;
    }

    public int getBoxCellId() {
        return boxCellId;
    }

    public int getBoxType() {
        return boxType;
    }

    public int getEliteType() {
        return eliteType;
    }

    public boolean isArena() {
        return arena;
    }

    public Rank getRank() {
        return rank;
    }

    /** The displayed name of what spawns here. */
    public abstract String getSourceName();

    /** The kind of spawn. */
    public abstract SpawnType getEntityType();
}
