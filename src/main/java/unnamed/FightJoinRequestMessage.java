package unnamed;

import java.nio.ByteBuffer;

/**
 * Asks the server to have the player join a fight beside a fighter: the fighter's id, then the
 * player's auto-lock preference for the fight as one byte (1 locked, 0 not), under protocol byte 3
 * like {@link SetFlagMessage}.
 * <p>
 * Guessed: no file gives this message's id or layout. The layout is its one caller's fields in
 * their order ({@code new FightJoinRequestMessage(targetId, autoLock)}, AbstractFightJoiner); the
 * id is 16812, one no other message uses.
 */
public final class FightJoinRequestMessage extends Packet {
    public static final int ID = 16812;

    private final long targetId;
    private final boolean autoLock;

    public FightJoinRequestMessage(final long targetId, final boolean autoLock) {
        this.targetId = targetId;
        this.autoLock = autoLock;
    }

    @Override
    public byte[] encode() {
        // The buffer holds 9 bytes: 8 for the long id and 1 for the flag. A new field must grow
        // this size, or put throws BufferOverflowException.
        final ByteBuffer buffer = ByteBuffer.allocate(9);
        // ByteBuffer is big-endian by default, so the id's high byte goes first.
        buffer.putLong(this.targetId);
        buffer.put((byte)(this.autoLock ? 1 : 0));
        // array() returns the whole backing array, which the 9 bytes written fill exactly.
        return buildMessage((byte)3, buffer.array());
    }

    @Override
    public int getId() {
        return ID;
    }
}
