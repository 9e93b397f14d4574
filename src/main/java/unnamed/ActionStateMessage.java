package unnamed;

import java.nio.ByteBuffer;

/**
 * Tells the game server where an action of the player stands (CraftingAction sends 2 when its
 * craft ends): the state and the kind of the action.
 * <p>
 * Guessed: no file gives this message's id or layout; the layout is its fields in their order at
 * the widths of their types (state byte, action kind short); protocol byte 3, id 16899, one no
 * other message uses.
 */
public final class ActionStateMessage extends Packet {
    public static final int ID = 16899;

    private byte state;
    private short actionType;

    public void setState(final byte state) {
        this.state = state;
    }

    public void setActionType(final short actionType) {
        this.actionType = actionType;
    }

    /** Same as setState (an occupation's update type: 3 when it is cancelled). */
    public void setType(final byte type) {
        this.setState(type);
    }

    /** Same as setActionType (the occupation's id). */
    public void setOccupationId(final short occupationId) {
        this.setActionType(occupationId);
    }

    @Override
    public byte[] encode() {
        // One byte of state, then the two-byte action kind, for a 3-byte body in ByteBuffer's
        // default big-endian order.
        final ByteBuffer buffer = ByteBuffer.allocate(1 + 2);
        buffer.put(this.state);
        buffer.putShort(this.actionType);
        // The 3-byte body goes out under protocol byte 3; buildMessage makes the message around
        // it.
        return buildMessage((byte) 3, buffer.array());
    }

    @Override
    public int getId() {
        return ID;
    }
}
