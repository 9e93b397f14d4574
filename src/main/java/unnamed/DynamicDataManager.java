package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Keeps the dynamic data of the map partitions the client has loaded, one {@link MapDataEvent} a
 * partition of {@link #PARTITION_SIZE} cells a side (the size the tile overlay converts its
 * coordinates with). New records come from the {@link GameStateFactory} set on the manager.
 * Unloading a map clears its record; {@link #clear()} then reports every record still loaded
 * (through {@link UnloadCheckListener}) before it forgets them all.
 */
public final class DynamicDataManager {
    static final Logger log = Logger.getLogger(DynamicDataManager.class);
    private static final DynamicDataManager INSTANCE = new DynamicDataManager();

    /** Cells a side of a partition. */
    public static final int PARTITION_SIZE = 18;

    private final Map<Long, MapDataEvent> maps = new HashMap<Long, MapDataEvent>();
    private GameStateFactory stateFactory;

    private DynamicDataManager() {
    }

    public static DynamicDataManager getInstance() {
        return INSTANCE;
    }

    public void setStateFactory(final GameStateFactory stateFactory) {
        this.stateFactory = stateFactory;
    }

    /**
     * Both origins form one key, so add and getAt must build it the same way.
     */
    private static long key(final int originX, final int originY) {
        return MathUtil.packIntsToLong(originX, originY);
    }

    /**
     * Loads the data of a partition: a new record from the state factory, read from the stream,
     * then kept in place of any record of that partition. Null without a factory.
     */
    public MapDataEvent load(final ByteReader reader) {
        if (this.stateFactory == null) {
            log.error("Pas de fabrique de données dynamiques");
            return null;
        }
        // The record is read before it is kept. If the read throws, the partition's old record
        // stays in place.
        final MapDataEvent map = this.stateFactory.createGameState();
        map.read(reader);
        this.add(map);
        return map;
    }

    /** Keeps a record as loaded, in place of any record of its partition. */
    public void add(final MapDataEvent map) {
        // Marked loaded before it is stored, so the unload check in clear sees it as loaded.
        map.loaded = true;
        final MapDataEvent previous = this.maps.put(key(map.getOriginX(), map.getOriginY()), map);
        // The replaced record is unloaded. Adding the same record again does not clear it.
        if (previous != null && previous != map) {
            this.handleMap(previous);
        }
    }

    /** The record of the partition holding cell (x, y); null when none is kept. */
    public MapDataEvent getAt(final int x, final int y) {
        // floorDiv instead of / sends negative cells to the partition below: -1 / 18 is 0, but
        // floorDiv gives -1.
        return this.maps.get(key(Math.floorDiv(x, PARTITION_SIZE), Math.floorDiv(y, PARTITION_SIZE)));
    }

    /** Unloads a map's dynamic data: its record is cleared and no longer counts as loaded. */
    public void handleMap(final MapDataEvent map) {
        final int originX = map.getOriginX();
        final int originY = map.getOriginY();
        // The origin is saved before clear and set back after it, so the cleared record still
        // matches its key in the map.
        map.clear();
        map.setOrigin(originX, originY);
    }

    /** Unloads the data of every kept map; an error on one map does not stop the others. */
    public void unloadDynamicDataFromAllMaps() {
        this.forEach(new DynamicDataUnloadListener(this));
    }

    /**
     * Gives each kept record to the procedure, in no set order, until it answers false; the walk
     * is made on a copy, so the procedure may unload records.
     */
    public boolean forEach(final Filter2<MapDataEvent> procedure) {
        for (final MapDataEvent map : new ArrayList<MapDataEvent>(this.maps.values())) {
            if (!procedure.execute(map)) {
                return false;
            }
        }
        return true;
    }

    /** Logs each record still loaded, then forgets all of them. */
    public void clear() {
        this.forEach(new UnloadCheckListener(this));
        // Cleared only after the check, so the listener still sees every record.
        this.maps.clear();
    }
}
