package unnamed;

import java.util.ArrayList;

/**
 * A page of the shop's entries for a guild (or a category), with the sink its sub-lists report
 * to.
 */
public abstract class AbstractItemPool extends ArticlePage {
    protected final int guildId;
    protected final ListSink sublisteners;

    /**
     * Both values are kept as given, with no null check. The id goes to the page unchanged.
     */
    protected AbstractItemPool(final int guildId, final ListSink sublisteners) {
        this.guildId = guildId;
        this.sublisteners = sublisteners;
    }

    /**
     * A pool asks for its page when it is made (CountedPool registers with the PoolRegistry), so
     * loading sends nothing more.
     */
    @Override
    protected void request() {
    }

    public abstract ArrayList<Item5> getItems();

    public abstract int getCount();

    /**
     * Whether the pool can be used yet.
     */
    public abstract boolean isActive();
}
