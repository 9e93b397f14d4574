package unnamed;

/**
 * Le registre des Entry, accessibles par leur identifiant.
 * 
 * Cette classe est un singleton.
 */
public class EntryRegistry {

    public static final EntryRegistry INSTANCE = new EntryRegistry();

    public static EntryRegistry getInstance() {
        return INSTANCE;
    }

    private Companion gameData;

    private final IntMap<ResearchFieldProvider> entries = new IntMap<>();

    private EntryRegistry() {}

    public void init() {
        // Must run after the connection context exists; the cast fails unless that context is a
        // ResearchContext.
        gameData = ((ResearchContext) GameContext.getInstance().getConnection().getContext()).getCompanion();
        loadEntries();
    }

    public void clean() {
        // Each entry goes through the cleaner before the map is emptied, so getById returns null
        // afterwards.
        entries.forEachValue(new EntryCleaner(this));
        entries.clear();
    }

    private void loadEntries() {
        // One provider per ResearchFieldType, keyed by its data id; a repeated id keeps only the
        // last one.
        for (ResearchFieldType type : ResearchFieldType.values()) {
            final Research data = type.getData();
            entries.put(data.getId(), new ResearchFieldProvider(data));
        }
    }

    public ResearchFieldProvider getById(int id) {
        return entries.get(id);
    }

    public ResearchFieldProvider remove(long id) {
        return entries.remove((int) id);
    }

    /**
     * Passe chaque Entry à l'{@link Acceptor} donné.
     * 
     * @param entryListener l'{@link Acceptor} à appliquer
     * @return le résultat du parcours des Entry
     */
    public boolean addListener(Acceptor<ResearchFieldProvider> entryListener) {
        // Despite the name, nothing is registered: the acceptor runs once over the current entries
        // only.
        return entries.forEachValue(entryListener);
    }
}
