package unnamed;

/**
 * A map source ({@link ChainedEffect}) showing an instance: the map view reports the id of the
 * world the instance is in as its map id ({@link AbstractMapView#getMapId}).
 */
public interface InstanceMapSource {
    /**
     * The world id, a short, that the map view reports as its map id.
     */
    short getWorldId();
}
