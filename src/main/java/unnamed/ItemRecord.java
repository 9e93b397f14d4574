package unnamed;

/**
 * An item that can be looted, as the loot index keeps it (ItemIndex): its id, its drop rate, the
 * source it drops from, the levels it drops at and whether it drops several at once.
 */
public abstract class ItemRecord {
    private final int id;
    private final float rate;
    private final int sourceId;
    /**
     * Not final: the minimum level is the only value that can change after creation, through
     * setMinLevel.
     */
    private int minLevel;
    private final int maxLevel;
    private final boolean stacked;

    /**
     * The values are kept as given, with no check between minLevel and maxLevel.
     */
    protected ItemRecord(final int id, final float rate, final int sourceId, final int minLevel, final int maxLevel,
                         final boolean stacked) {
        this.id = id;
        this.rate = rate;
        this.sourceId = sourceId;
        this.minLevel = minLevel;
        this.maxLevel = maxLevel;
        this.stacked = stacked;
    }

    public int getId() {
        return this.id;
    }

    public float getRate() {
        return this.rate;
    }

    public int getSourceId() {
        return this.sourceId;
    }

    public int getMinLevel() {
        return this.minLevel;
    }

    public void setMinLevel(final int minLevel) {
        this.minLevel = minLevel;
    }

    public int getMaxLevel() {
        return this.maxLevel;
    }

    public boolean isStacked() {
        return this.stacked;
    }
}
