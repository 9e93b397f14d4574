package unnamed;

import java.util.ArrayList;

/**
 * A loot rule file as read: its id (the source its loot drops from), the id of its source's rank
 * (Rank) and its groups of rules (DropGroup), in their order. The loot index reads them from the
 * rule files' filter (ElementFilter3).
 */
public class ParsedResource {
    private final int id;
    private final int rankId;
    /**
     * Groups keep the order addState gives them, and the same group may be added twice.
     */
    private final ArrayList<DropGroup> states = new ArrayList<DropGroup>();

    public ParsedResource(final int id, final int rankId) {
        this.id = id;
        this.rankId = rankId;
    }

    public int getId() {
        return this.id;
    }

    public int getRankId() {
        return this.rankId;
    }

    public void addState(final DropGroup state) {
        this.states.add(state);
    }

    public int getStateCount() {
        return this.states.size();
    }

    /**
     * Indexes run from 0 in the order groups were added. An index out of range throws
     * IndexOutOfBoundsException.
     */
    public DropGroup getState(final int index) {
        return this.states.get(index);
    }
}
