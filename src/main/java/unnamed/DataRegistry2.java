package unnamed;

public class DataRegistry2 {
    private static final DataRegistry2 INSTANCE = new DataRegistry2();

    public static DataRegistry2 getInstance() {
        return INSTANCE;
    }

    /**
     * Keyed by the table's own id; registering a second table with that id replaces the first.
     */
    private final HashMapStore<DualLookupTable> entries = new HashMapStore<>(); // registry

    private DataRegistry2() {}

    public void register(DualLookupTable dualLookupTable) {
        this.entries.put(dualLookupTable.getId(), dualLookupTable);
    }

    public DualLookupTable findById(int id) {
        // Returns whatever the store yields for an unknown id.
        return this.entries.get(id);
    }
}
