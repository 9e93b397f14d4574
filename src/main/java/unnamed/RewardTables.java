package unnamed;

/**
 * The reward tables of the crafts, by craft id.
 */
public class RewardTables {
    public static final RewardTables DEFAULT = new RewardTables();

    /**
     * Shared by every unregistered craft. It is empty, so ratioFor always gives 1; adding to it
     * would change all of them.
     */
    private static final RewardTable NONE = new RewardTable();

    private final IntMap<RewardTable> tables = new IntMap<RewardTable>();

    /**
     * Both methods lock this instance, so a lookup never sees the map during a put.
     */
    public synchronized void register(final int craftId, final RewardTable table) {
        this.tables.put(craftId, table);
    }

    /**
     * The table of the craft; a table without ratios when the craft has none.
     */
    public synchronized RewardTable lookup(final int craftId) {
        final RewardTable table = this.tables.get(craftId);
        return table == null ? NONE : table;
    }
}
