/*
 * Decodes a receive-only message made of an 8-byte key followed by a 2-byte flags field.
 * ByteBuffer reads both big-endian by default.
 */
package unnamed;

import java.nio.ByteBuffer;

public class LongShortPacket extends ReceiveOnlyMessage {

    private long key;
    private short flags;

    @Override
    public boolean decode(final byte[] array) {

        ByteBuffer buffer = ByteBuffer.wrap(array);

        // The array must hold at least 10 bytes, or the read throws BufferUnderflowException.
        key = buffer.getLong();
        flags = buffer.getShort();

        return true;
    }

    @Override
    public int getId() {

        return 5504;
    }

    public long getKey() {

        return key;
    }

    public short getFlags() {

        return flags;
    }
}
