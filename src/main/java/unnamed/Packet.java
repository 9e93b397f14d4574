package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * Message sent by the client. Subclasses write their own payload in encode; a plain Packet is
 * built by hand: its category is the protocol byte of the header, its opcode the message id, and
 * its payload is what the write calls append, in order and big-endian.
 */
public class Packet extends Message {
    private byte category;
    private short opcode;
    /**
     * This grows with every write call and is never reset. Writes made after an encode also show
     * up in the next encode.
     */
    private final ByteArrayOutputStream payload = new ByteArrayOutputStream();

    public void setCategory(final byte category) {
        this.category = category;
    }

    public void setOpcode(final short opcode) {
        this.opcode = opcode;
    }

    public void writeByte(final byte value) {
        // ByteArrayOutputStream.write(int) keeps only the low eight bits.
        this.payload.write(value);
    }

    public void writeShort(final short value) {
        // A new ByteBuffer is big-endian, so the high byte goes first. The same holds for writeInt
        // and writeLong.
        this.payload.write(ByteBuffer.allocate(2).putShort(value).array(), 0, 2);
    }

    public void writeInt(final int value) {
        this.payload.write(ByteBuffer.allocate(4).putInt(value).array(), 0, 4);
    }

    public void writeLong(final long value) {
        this.payload.write(ByteBuffer.allocate(8).putLong(value).array(), 0, 8);
    }

    /**
     * A point goes as int x, int y, short z (the layout PositionCodec uses).
     */
    public void writePoint(final CellPosition point) {
        writeInt(point.getX());
        writeInt(point.getY());
        writeShort(point.getZ());
    }

    /**
     * The string goes as its UTF-8 bytes after a two-byte length.
     */
    public void writeString(final String value) {
        final byte[] bytes = StringCodec.toBytes(value);
        // The prefix counts UTF-8 bytes, not characters, so "é" gives 2. The cast keeps only the
        // low 16 bits of the count.
        writeShort((short)bytes.length);
        this.payload.write(bytes, 0, bytes.length);
    }

    @Override
    public byte[] encode() {
        // Each call builds from the whole payload written so far.
        return buildPacket(this.category, this.payload.toByteArray());
    }

    /**
     * A packet goes from the client to the server; those read here override this.
     */
    @Override
    public boolean decode(final byte[] data) {
        return false;
    }

    @Override
    public int getId() {
        // The short opcode widens to int, and a negative opcode stays negative.
        return this.opcode;
    }
}
