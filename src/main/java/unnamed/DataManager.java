package unnamed;

import org.apache.log4j.Logger;

public class DataManager {
    public static final String ID_KEY = "id";
    
    private static final Logger logger = Logger.getLogger(DataManager.class);
    private String basePath = "";
    private static final DataManager instance = new DataManager();
    
    private final LockedMap<String, CacheEntry> cache = new LockedMap<>();

    public static DataManager getInstance() {
        return instance;
    }

    public static DataManager getBinaryStorage() {
        return instance;
    }

    private DataManager() {}

    public void setPath(String path) {
        basePath = path;
    }

    /**
     * Independent of basePath; not used for the cache key.
     */
    public static String getBinFileName(int id) {
        return id + ".bin";
    }

    private CacheEntry createEntry(Accumulator accumulator) {
        return new CacheEntry(buildFileName(accumulator), accumulator.getValue());
    }

    private String buildFileName(Accumulator accumulator) {
        int value = accumulator.getValue();
        // basePath is a format string given the value twice, e.g. "%d/%d.bin" with 12 gives
        // "12/12.bin"; the cache is keyed by this name.
        return String.format(basePath, value, value);
    }

    public CacheEntry getOrCreateEntry(Accumulator accumulator) {
        String fileName = buildFileName(accumulator);
        CacheEntry entry = cache.get(fileName);
        if (entry == null) {
            entry = createEntry(accumulator);
            cache.put(entry.getFileName(), entry);
            assert entry.getFileName().equals(fileName);
        }
        return entry;
    }

    public void removeEntry(CacheEntry m) {
        cache.remove(m.getFileName());
    }

    public void clear() {
        cache.clear();
    }

    public <T extends Accumulator> void process(T t, ParamBinaryHandler<T> h) {
        CacheEntry entry = getOrCreateEntry(t);
        logger.trace(t.getClass().getSimpleName() + ": " + entry.getEntryCount() + " entrées");
        entry.readAll(t, h);
        // The entry is dropped after a full read, so the next call rebuilds it.
        removeEntry(entry);
    }
    
    public <T extends Accumulator> boolean contains(int id, T t) {
        // Unlike process, the entry stays cached after this lookup.
        CacheEntry entry = getOrCreateEntry(t);
        return entry.read(id, t);
    }

    public <T extends Accumulator> boolean consumeIfPresent(int id, T t, ParamBinaryHandler<T> h) {
        if(contains(id, t)) {
            // t has been filled by read before the handler sees it.
            h.handle(t);
            return true;
        } else {
            logger.error("Object inconnu d'id=" + id);
            return false;
        }
    }

    public <T extends Accumulator> void processWithKey(T t, String idKey, int idValue, ParamBinaryHandler<T> h) {
        getOrCreateEntry(t).readMatching(t, idKey, idValue, h);
    }
    
    public <T extends Accumulator> void processWithKeyName(T t, String keyName, String value, ParamBinaryHandler<T> h) {
        // Stored keys must use String.hashCode too; different strings can share a hash and both
        // match.
        processWithKey(t, keyName, value.hashCode(), h);
    }

    public <T extends Accumulator> void register(T t, ParamBinaryHandler<T> h) {
        process(t, h);
    }

    public <T extends Accumulator> void load(T t, ParamBinaryHandler<T> h) {
        process(t, h);
    }

    public <T extends Accumulator> void loadData(T t, ParamBinaryHandler<T> h) {
        process(t, h);
    }

    public <T extends Accumulator> void loadBinaryData(T t, ParamBinaryHandler<T> h) {
        process(t, h);
    }

    public <T extends Accumulator> void loadAll(T t, ParamBinaryHandler<T> h) {
        process(t, h);
    }

    public <T extends Accumulator> void load(T t, String idKey, int idValue, ParamBinaryHandler<T> h) {
        processWithKey(t, idKey, idValue, h);
    }

    public <T extends Accumulator> boolean load(int id, T t, ParamBinaryHandler<T> h) {
        return consumeIfPresent(id, t, h);
    }

    public <T extends Accumulator> boolean fill(int id, T t) {
        return contains(id, t);
    }
}
