package unnamed;

/**
 * What a world item ({@link MapItem}) is drawn from: its tile id, which {@link TileIdCollector}
 * gathers.
 */
public class WorldItemDefinition {
    private final short tileId;

    public WorldItemDefinition(final short tileId) {
        // The id is stored as given and never changes afterwards.
        this.tileId = tileId;
    }

    public short getTileId() {
        return this.tileId;
    }
}
