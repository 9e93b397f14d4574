package unnamed;

/**
 * Single shared registry of definitions, keyed by definition id.
 */
public final class DefinitionRegistry {
    public static final DefinitionRegistry INSTANCE = new DefinitionRegistry();
    private final IntMap<AuctionData> definitions = new IntMap<>();

    private DefinitionRegistry() {
    }

    public static DefinitionRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Ids must be unique. A second definition with an existing id throws IllegalArgumentException,
     * and the first definition stays stored.
     */
    public void register(AuctionData definition) {
        if (this.definitions.contains(definition.getId())) {
            throw new IllegalArgumentException("definition déjà insérée avec l'id " + definition.getId());
        }
        this.definitions.put(definition.getId(), definition);
    }

    public AuctionData get(int definitionId) {
        return this.definitions.get(definitionId);
    }

    /** The definition of the id given as a long (a board's id). */
    public AuctionData get(long definitionId) {
        return this.get((int) definitionId);
    }

    /** The definition of the id (get), null for none. */
    public AuctionData getDefinition(int definitionId) {
        return this.get(definitionId);
    }

    /** The definition of the id (get), null for none. */
    public AuctionData find(int definitionId) {
        return this.get(definitionId);
    }

    public boolean containsMatching(Acceptor<AuctionData> acceptor) {
        return this.definitions.anyMatches(acceptor);
    }
}
