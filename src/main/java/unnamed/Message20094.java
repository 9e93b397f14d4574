package unnamed;

import java.nio.ByteBuffer;

/**
 * Asks to put an entry on a board: its type, the board position, the quantity and how long it
 * stays.
 */
public final class Message20094 extends ReceiveOnlyMessage {
    private byte type;
    private int position;
    private short quantity;
    private int duration;

    public byte getType() {
        return this.type;
    }

    public int getPosition() {
        return this.position;
    }

    public short getQuantity() {
        return this.quantity;
    }

    public int getDuration() {
        return this.duration;
    }

    @Override
    public int getId() {
        return 20094;
    }

    @Override
    public boolean decode(byte[] data) {
        // Read big-endian in this order: type 1 byte, position 4, quantity 2, duration 4, so 11
        // bytes in all. A shorter array throws BufferUnderflowException.
        final ByteBuffer buffer = ByteBuffer.wrap(data);
        this.type = buffer.get();
        this.position = buffer.getInt();
        this.quantity = buffer.getShort();
        this.duration = buffer.getInt();
        return true;
    }
}
