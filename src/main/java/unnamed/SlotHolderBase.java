package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Something that holds an item on the board (a placed object, a summon): its id, the reference
 * of what it holds, the item it carries, the groups of linked ids and its flags.
 */
public abstract class SlotHolderBase {
    private int referenceId;
    /**
     * Starts at -1, so a new holder reads as unbound.
     */
    private long boundId = -1L;
    /**
     * Flags start at 0, with every bit clear.
     */
    private byte flags;
    /**
     * getLinkedIdGroups returns this list itself, so callers add and remove groups in place.
     */
    private final List<ArrayList<Long>> linkedIdGroups = new ArrayList<>();

    public abstract long getId();

    public abstract void setId(long id);

    public abstract Item9 getItem();

    public int getReferenceId() {
        return this.referenceId;
    }

    public void setReferenceId(final int referenceId) {
        this.referenceId = referenceId;
    }

    /** The id of what the holder is bound to, -1 when unbound. */
    public long getBoundId() {
        return this.boundId;
    }

    public void setBoundId(final long boundId) {
        this.boundId = boundId;
    }

    public byte getFlags() {
        return this.flags;
    }

    public void setFlags(final byte flags) {
        this.flags = flags;
    }

    public List<ArrayList<Long>> getLinkedIdGroups() {
        return this.linkedIdGroups;
    }
}
