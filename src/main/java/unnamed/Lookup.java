package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Where the entities were last seen, by layer (0: the world the player stands in) and by id:
 * the world updater adds each entity's cell and takes out those it no longer shows.
 */
public final class Lookup {
    private static final Lookup INSTANCE = new Lookup();

    /**
     * Layer to id to cell; a layer's map is made on its first add and kept after its last remove.
     */
    private final Map<Integer, Map<Long, CellPosition>> layers = new HashMap<Integer, Map<Long, CellPosition>>();

    private Lookup() {
    }

    public static Lookup getInstance() {
        return INSTANCE;
    }

    /** Puts the entity at that cell of the layer, in place of where it was. */
    public synchronized void add(final int layer, final long id, final int x, final int y, final short z) {
        // One id may sit in several layers; each layer keeps only its latest cell.
        this.layers.computeIfAbsent(layer, k -> new HashMap<Long, CellPosition>()).put(id, new CellPosition(x, y, z));
    }

    /**
     * An unknown layer or id changes nothing; all access locks this instance.
     */
    public synchronized void remove(final int layer, final long id) {
        final Map<Long, CellPosition> entries = this.layers.get(layer);
        if (entries != null) {
            entries.remove(id);
        }
    }
}
