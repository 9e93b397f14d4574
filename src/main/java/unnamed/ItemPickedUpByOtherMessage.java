/*
 * Decodes a fight message with the fixed id 8033 and priority 0. After readBody reads from the
 * buffer, one big-endian 8-byte long follows, which is stored as the picker's id.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ItemPickedUpByOtherMessage extends NetworkMessage {

    private Long pickerId;

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public FightActionType getType() {
        return FightActionType.ITEM_PICKED_UP_BY_OTHER;
    }

    @Override
    public boolean decode(byte[] data) {
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        readBody(byteBuffer);
        // ByteBuffer throws BufferUnderflowException here if fewer than 8 bytes remain; otherwise
        // decode always returns true.
        this.pickerId = byteBuffer.getLong();
        return true;
    }

    @Override
    public int getId() {
        return 8033;
    }

    public long getPickerId() {
        return pickerId;
    }
}
