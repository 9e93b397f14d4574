/*
 * Keeps four boolean flags and packs them into, or unpacks them from, an int bit mask that
 * BitCodec converts to and from bytes; setPinned(true) also turns active on, so the order of
 * setter calls matters.
 */
package unnamed;

public final class BitFlags {
    private static final int ACTIVE_BIT = 1;
    private static final int LOCKED_BIT = 1 << 3;
    private static final int PINNED_BIT = 1 << 6;
    public static final int HIGHLIGHTED_BIT = 1 << 11;

    private boolean highlighted = false;
    private boolean locked = false;
    private boolean active = false;
    private boolean pinned = false;

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActiveAndPinned() {
        return active && pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
        if (pinned) setActive(true);
    }

    /**
     * Active, locked, pinned and highlighted use bits 0, 3, 6 and 11; for example locked and
     * active alone give 8 | 1 = 9 before conversion to bytes.
     */
    public byte[] encode() {
        int flags = 0;
        flags |= (locked ? LOCKED_BIT : 0) |
                (highlighted ? HIGHLIGHTED_BIT : 0) |
                (active ? ACTIVE_BIT : 0) |
                (pinned ? PINNED_BIT : 0);
        return BitCodec.getBytes(flags);
    }

    public static BitFlags decode(byte[] data, int count) {
        int bits = BitCodec.readInt(data, count);
        BitFlags flags = new BitFlags();
        flags.setLocked((bits & LOCKED_BIT) != 0);
        flags.setHighlighted((bits & HIGHLIGHTED_BIT) != 0);
        // Pinned is set before active so that ACTIVE_BIT alone decides active: a mask of 64 turns
        // active on through setPinned, then setActive(false) turns it off again, leaving pinned
        // true and active false.
        flags.setPinned((bits & PINNED_BIT) != 0);
        flags.setActive((bits & ACTIVE_BIT) != 0);
        return flags;
    }

    @Override
    public int hashCode() {
        // Each added flag is 0 or 1, smaller than the multiplier applied after it, so all sixteen
        // flag combinations hash differently; active alone gives 3 * 7 * 13 * 17 = 4641.
        return 3 * (7 * (13 * (17 * (active ? 1 : 0) + (pinned ? 1 : 0)) + (highlighted ? 1 : 0)) + (locked ? 1 : 0));
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BitFlags)) return false;
        BitFlags other = (BitFlags) obj;
        return other.active == active && other.pinned == pinned && other.highlighted == highlighted && other.locked == locked;
    }
}
