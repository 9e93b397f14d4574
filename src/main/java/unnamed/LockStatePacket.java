package unnamed;

import java.nio.ByteBuffer;

/**
 * The state of a lock (LockRegistry.sendLocks): its kind (LockKind ordinal) as a byte, the lock's
 * id as an int and whether it is enabled as a byte (1 or 0); the default state has id -1, enabled.
 * Under protocol byte 3 like the other client messages.
 * <p>
 * Guessed: no file gives this message's id or layout; the id is 16817, one no other message uses.
 */
public final class LockStatePacket extends Packet {
    public static final int ID = 16817;

    private final LockKind kind;
    private final int lockId;
    private final boolean enabled;

    public LockStatePacket(final LockValue lock) {
        this.kind = LockKind.LOCK;
        this.lockId = lock.getId();
        this.enabled = lock.isEnabled();
    }

    public LockStatePacket(final LockKind kind) {
        this.kind = kind;
        // No lock stands behind the default state, so its id is -1 and it is enabled.
        this.lockId = -1;
        this.enabled = true;
    }

    @Override
    public byte[] encode() {
        // Six bytes: kind, id and enabled flag.
        final ByteBuffer buffer = ByteBuffer.allocate(1 + 4 + 1);
        // The kind's ordinal by declaration order: LOCK is 0, DEFAULT is 1.
        buffer.put((byte) this.kind.ordinal());
        buffer.putInt(this.lockId);
        buffer.put((byte) (this.enabled ? 1 : 0));
        // Protocol byte 3, the one shared by the client messages.
        return buildMessage((byte) 3, buffer.array());
    }

    @Override
    public int getId() {
        return ID;
    }
}
