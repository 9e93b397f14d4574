package unnamed;

/**
 * A counter of a player's progress, as a goal reads it: its id, name and current value.
 */
public class ItemSetEntry implements VariableInfo {

    private final int id;
    private final String name;
    private final boolean shareEverybody;
    /**
     * Starts at 0; only setValue and the copy constructor change it.
     */
    private long value;

    public ItemSetEntry(final int id, final String name, final boolean shareEverybody) {
        this.id = id;
        this.name = name;
        this.shareEverybody = shareEverybody;
    }

    /**
     * A copy with the same id, name and value.
     */
    public ItemSetEntry(final ItemSetEntry other) {
        this(other.id, other.name, other.shareEverybody);
        // The value is copied too, so the copy's counter then changes apart from the original's.
        this.value = other.value;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }

    /**
     * Whether all players share the one counter.
     */
    public boolean isShareEverybody() {
        return this.shareEverybody;
    }

    public long getValue() {
        return this.value;
    }

    public void setValue(final long value) {
        this.value = value;
    }
}
