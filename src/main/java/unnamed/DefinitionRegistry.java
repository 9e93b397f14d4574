package unnamed;

/**
 * Single shared registry of definitions, keyed by definition id.
 */
public final class DefinitionRegistry {
    public static final DefinitionRegistry INSTANCE = new DefinitionRegistry();
    private final IntMap<AuctionData> definitions = new IntMap<>();

    private DefinitionRegistry() {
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

    public boolean containsMatching(Acceptor<AuctionData> acceptor) {
        return this.definitions.allValuesMatch(acceptor);
    }
}
