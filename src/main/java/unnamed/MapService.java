package unnamed;

/**
 * Loads the map cells around the player.
 */
public interface MapService {
    void init(EnvironmentMapLoader environmentMap, LayerFlags mapUpdater, LightMapLoader lightMap);

    /**
     * Checks the same (x, y) pair that loadMap takes.
     */
    boolean isCached(short x, short y);

    void loadMap(short x, short y);

    void changeMap(short mapId);

    void clear();

    void setLevel(short level);
}
