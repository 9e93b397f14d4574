package unnamed;

/**
 * The map layer the world shows ({@link World#getMapManager()}): the haven world's layer the
 * editor built last, null before.
 */
public class MapManager {
    private HavenLayer layer;

    public void setLayer(final HavenLayer layer) {
        // Replaces the layer; null takes the manager back to having none.
        this.layer = layer;
    }
}
