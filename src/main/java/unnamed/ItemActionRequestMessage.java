package unnamed;

import java.nio.ByteBuffer;

/**
 * Asks the server for an action on the player's items (ItemEventListener2 sends type 2, id 14 when
 * an item whose definition needs a refresh leaves the bags). Body: action type byte, action id
 * short.
 */
public class ItemActionRequestMessage extends Packet {
    private byte actionType;
    private short actionId;

    @Override
    public byte[] encode() {
        // Three bytes: one for the type and two for the short id, in the buffer's default
        // big-endian order.
        final ByteBuffer buffer = ByteBuffer.allocate(3);
        buffer.put(this.actionType);
        buffer.putShort(this.actionId);
        // array() returns the whole backing array, and all three of its bytes are filled.
        return addHeader((byte) 3, buffer.array());
    }

    @Override
    public int getId() {
        return 16960;
    }

    public void setActionType(final byte actionType) {
        this.actionType = actionType;
    }

    public void setActionId(final short actionId) {
        this.actionId = actionId;
    }
}
