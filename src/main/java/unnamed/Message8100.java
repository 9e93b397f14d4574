package unnamed;

import java.nio.ByteBuffer;

public class Message8100 extends NetworkMessage
{
    private short tableId;
    private byte[] data;
    
    @Override
    public boolean decode(final byte[] data) {
        final ByteBuffer b = ByteBuffer.wrap(data);
        this.decodeHeader(b);
        this.tableId = b.getShort();
        // The payload is optional: with nothing after the table id, data stays null.
        if (b.remaining() > 0) {
            // The length is a signed 16-bit value. Above 32767 it reads as negative, and the
            // allocation then throws.
            final int size = b.getShort();
            b.get(this.data = new byte[size]);
        }
        return true;
    }
    
    public byte[] getData() {
        return this.data;
    }
    
    @Override
    public int getId() {
        return 8100;
    }
    
    public short getTableId() {
        return this.tableId;
    }
    
    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public FightActionType getType() {
        return FightActionType.NEW_TABLE_TURN;
    }

    /** The id of the header, under the name the turn start handler reads. */
    public int getFighterId() {
        return this.getFrameId();
    }

    /** The table turn, under the name the turn start handler reads. */
    public short getTurn() {
        return this.tableId;
    }

    /** The payload, under the name the turn start handler reads. */
    public byte[] getTimeout() {
        return this.data;
    }
}
