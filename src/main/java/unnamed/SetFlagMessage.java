package unnamed;

import java.nio.ByteBuffer;

/**
 * Sent when the player answers yes to the box asking to join a fight (a protector attacked): the
 * fight's id, then the player's auto-lock preference for it as one byte (1 locked, 0 not), under
 * protocol byte 3 like the client's other flag messages ({@link BooleanFlagMessage}).
 * <p>
 * Guessed: no file gives this message's id or layout. The layout is the plain reading of its one
 * caller, {@code new SetFlagMessage(fightId, autoLock)} ({@code AutoLockFightsHandler}); the id is
 * taken as 16811, a free id after the fight invitation answers (16808 {@link ConditionalRequest},
 * 16809 {@link RejectFightInvitationRequest}); the protocol byte is the one most client messages
 * use. Fight's {@code AbstractFightJoiner} builds a {@code FightJoinRequestMessage(targetId,
 * autoLock)} of the same shape, which may be this message under another name.
 */
public final class SetFlagMessage extends Packet {
    /**
     * Nine bytes in the payload: the eight-byte fight id, then the lock byte, both big-endian as
     * ByteBuffer writes by default.
     */
    public static final int ID = 16811;

    private final long fightId;
    private final boolean autoLock;

    public SetFlagMessage(final long fightId, final boolean autoLock) {
        this.fightId = fightId;
        this.autoLock = autoLock;
    }

    public long getFightId() {
        return this.fightId;
    }

    public boolean isAutoLock() {
        return this.autoLock;
    }

    @Override
    public byte[] encode() {
        final ByteBuffer buffer = ByteBuffer.allocate(9);
        buffer.putLong(this.fightId);
        // Only 1 (locked) or 0 (not) is ever written.
        buffer.put((byte)(this.autoLock ? 1 : 0));
        return buildMessage((byte)3, buffer.array());
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public String toString() {
        return "SetFlagMessage{fightId=" + this.fightId + ", autoLock=" + this.autoLock + "}";
    }
}
