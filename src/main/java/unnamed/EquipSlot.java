package unnamed;

/**
 * The places of a character's equipment. {@code id} is the position the item takes in the
 * equipment inventory and the byte the server sends for the slot.
 */
public enum EquipSlot {
    /**
     * Declaration order matters: each constant's ordinal becomes its index. With ids 0 to 9
     * declared in order, index equals id.
     */
    HEAD((byte) 0),
    NECK((byte) 1),
    CHEST((byte) 2),
    ARMS((byte) 3),
    SHOULDERS((byte) 4),
    LEGS((byte) 5),
    FIRST_WEAPON((byte) 6),
    SECOND_WEAPON((byte) 7),
    ACCESSORY((byte) 8),
    MOUNT((byte) 9);

    public final byte id;
    public final short position;
    public final int index;

    EquipSlot(final byte id) {
        this.id = id;
        // The inventory position is the slot id widened to a short, so position and id can be used
        // in place of each other.
        this.position = id;
        // index follows declaration order, not id. Reordering the constants breaks index == id.
        this.index = this.ordinal();
    }

    public byte getId() {
        return this.id;
    }

    public short getPosition() {
        return this.position;
    }

    public int getRefId() {
        return this.id;
    }

    /**
     * The slot of the given id, or {@code null} for an unknown id.
     */
    public static EquipSlot fromId(final byte id) {
        for (final EquipSlot slot : values()) {
            if (slot.id == id) {
                return slot;
            }
        }
        return null;
    }
}
