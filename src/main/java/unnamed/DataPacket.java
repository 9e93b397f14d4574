/*
 * Packs three fields into one fixed payload that goes to wrapPayload with tag 3. The setters must
 * run before encode, and any field left unset encodes as zero.
 */
package unnamed;

import java.nio.ByteBuffer;

public class DataPacket extends Packet {

    private int intValue;
    private byte byteValue;
    private short shortValue;

    @Override
    public byte[] encode() {
        // Capacity 4+1+2 gives 7 bytes, which holds exactly one int, one byte and one short in
        // ByteBuffer's default big-endian order.
        final ByteBuffer buffer = ByteBuffer.allocate(4 + 1 + 2);

        buffer.putInt(this.intValue);
        buffer.put(this.byteValue);
        buffer.putShort(this.shortValue);

        return wrapPayload((byte) 3, buffer.array());
    }

    public void setIntValue(final int intValue) {
        this.intValue = intValue;
    }

    public void setByteValue(final byte byteValue) {
        this.byteValue = byteValue;
    }

    public void setShortValue(final short shortValue) {
        this.shortValue = shortValue;
    }

    @Override
    public int getId() {
        return 13105;
    }

}
