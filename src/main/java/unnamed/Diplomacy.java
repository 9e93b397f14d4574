package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The diplomacy of one nation: its relation toward each other nation, and the proposals of a new
 * relation it made that the other nation has not answered yet (pending).
 */
public class Diplomacy {
    /**
     * Both maps are keyed by the other nation's id and guarded by this object's lock.
     */
    private final Map<Integer, Relation> relations = new HashMap<Integer, Relation>();
    private final Map<Integer, Relation> pending = new HashMap<Integer, Relation>();

    /** The relation toward the nation; null while none is set. */
    public synchronized Relation getRelation(final int nationId) {
        return this.relations.get(nationId);
    }

    /** The relation toward the nation (getRelation), under the name the PvP rules use. */
    public Relation getRelationWith(final int nationId) {
        // Not synchronized itself; getRelation takes the lock.
        return getRelation(nationId);
    }

    /** The relation toward the nation (another name of {@link #getRelation(int)}). */
    public Relation getRelationTo(final int nationId) {
        return getRelation(nationId);
    }

    public synchronized void setRelation(final int nationId, final Relation relation) {
        // Null removes the entry, so the map never holds null and getRelation's null always means
        // unset.
        if (relation == null) {
            this.relations.remove(nationId);
        } else {
            this.relations.put(nationId, relation);
        }
    }

    /** The relation proposed to the nation and not answered yet; null when there is none. */
    public synchronized Relation getPendingWith(final int nationId) {
        return this.pending.get(nationId);
    }

    /**
     * Records a proposal to the nation; a null relation withdraws it.
     */
    public synchronized void setPendingWith(final int nationId, final Relation relation) {
        if (relation == null) {
            this.pending.remove(nationId);
        } else {
            this.pending.put(nationId, relation);
        }
    }

    /**
     * The nation answered the proposal: an accepted one becomes the relation, and the proposal is
     * gone either way.
     */
    public synchronized void answerPending(final int nationId, final boolean accepted) {
        // Removed first, so a rejected proposal is dropped too; accepting when none was pending
        // leaves the relation unchanged.
        final Relation proposed = this.pending.remove(nationId);
        if (accepted && proposed != null) {
            this.relations.put(nationId, proposed);
        }
    }

    @Override
    public synchronized String toString() {
        // Under the lock, so both maps are shown as they were at one moment.
        return "Diplomacy{relations=" + this.relations + ", pending=" + this.pending + '}';
    }

    /** The relation toward the nation (getRelation), under the name the alliance views use. */
    public Relation getAllianceState(final int nationId) {
        return getRelation(nationId);
    }

    /** The unanswered proposal toward the nation (getPendingWith). */
    public Relation getPendingAlliance(final int nationId) {
        return getPendingWith(nationId);
    }
}
