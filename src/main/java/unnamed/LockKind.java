package unnamed;

/**
 * What a lock state packet tells of (LockStatePacket): a registered lock, or the default state
 * that follows them (LockRegistry.sendLocks).
 */
public enum LockKind {
    /**
     * The ordinal goes on the wire as a byte (LockStatePacket), so reordering these constants
     * changes the packets.
     */
    LOCK,
    DEFAULT
}
