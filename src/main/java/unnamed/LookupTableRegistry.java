package unnamed;

public class LookupTableRegistry {
    /**
     * The one registry; the private constructor leaves getInstance as the only way in.
     */
    private static final LookupTableRegistry INSTANCE = new LookupTableRegistry();

    public static LookupTableRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Keyed by the table's own id; registering a second table with that id replaces the first.
     */
    private final HashMapStore<DualLookupTable> entries = new HashMapStore<>(); // registry

    private LookupTableRegistry() {}

    public void register(DualLookupTable dualLookupTable) {
        this.entries.put(dualLookupTable.getId(), dualLookupTable);
    }

    /**
     * The id is the one the table gave at register.
     */
    public DualLookupTable findById(int id) {
        // Returns whatever the store yields for an unknown id.
        return this.entries.get(id);
    }
}
