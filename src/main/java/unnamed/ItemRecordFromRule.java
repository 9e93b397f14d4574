package unnamed;

/**
 * A loot record made from a rule file (ParsedResource): it keeps the rank of what the file's
 * source is (a monster or a resource).
 */
public class ItemRecordFromRule extends ItemRecord {
    /**
     * The rank of the source; only records made from a rule file keep one.
     */
    private final Rank rank;

    public ItemRecordFromRule(final int id, final float rate, final int sourceId, final int minLevel, final int maxLevel,
                              final boolean stacked, final Rank rank) {
        super(id, rate, sourceId, minLevel, maxLevel, stacked);
        this.rank = rank;
    }

    public Rank getRank() {
        return this.rank;
    }
}
