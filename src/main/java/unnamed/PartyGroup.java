package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A party the local player belongs to (PartyManager keeps the current one): its id, the id of its
 * leader and the ids of its members. This is the party group; the widget toolkit's {@code Group}
 * is another class.
 */
public class PartyGroup {
    private final long id;
    private long leaderId;
    /**
     * Boxed ids; remove and contains compare them with Long.equals.
     */
    private final ArrayList<Long> memberIds = new ArrayList<Long>();

    public PartyGroup(final long id, final long leaderId) {
        this.id = id;
        this.leaderId = leaderId;
    }

    /** The party's id, the one party messages are addressed to. */
    public long getId() {
        return this.id;
    }

    public long getLeaderId() {
        return this.leaderId;
    }

    public void setLeaderId(final long leaderId) {
        this.leaderId = leaderId;
    }

    /** Adds a member; a member already in the party is not added twice. */
    public void addMember(final long memberId) {
        // No duplicates: adding an id already present changes nothing.
        if (!contains(memberId)) {
            this.memberIds.add(Long.valueOf(memberId));
        }
    }

    public void removeMember(final long memberId) {
        // Boxed on purpose: remove(int) would remove by index instead of by id.
        this.memberIds.remove(Long.valueOf(memberId));
    }

    /** Whether the character of this id is a member of the party. */
    public boolean contains(final long memberId) {
        return this.memberIds.contains(Long.valueOf(memberId));
    }

    /** The members' ids, in the order they were added. */
    public List<Long> getMemberIds() {
        // A read-only view, not a copy, so later additions and removals show through it.
        return Collections.unmodifiableList(this.memberIds);
    }

    public int size() {
        return this.memberIds.size();
    }

    @Override
    public String toString() {
        return "PartyGroup{id=" + this.id + ", leader=" + this.leaderId + ", members=" + this.memberIds + '}';
    }

    /** The member's id when the group holds it, null otherwise (OverheadNameTags). */
    public Long getMember(final long memberId) {
        // Returns a new box of the argument, not the stored object.
        return contains(memberId) ? Long.valueOf(memberId) : null;
    }
}
