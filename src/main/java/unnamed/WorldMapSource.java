package unnamed;

/**
 * A map source ({@link ChainedEffect}) showing a whole world: its id is the world's id, which the
 * map view reports as its map id ({@link AbstractMapView#getMapId}).
 */
public interface WorldMapSource {
    /**
     * The same value the map view reports through getMapId.
     */
    int getId();
}
