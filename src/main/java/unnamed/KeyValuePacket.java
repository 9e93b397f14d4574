/*
 * Decodes a receive-only message, id 9305, into a KeyValueStore of short keys mapped to int
 * values.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class KeyValuePacket extends ReceiveOnlyMessage
{
    private KeyValueStore data;

    public KeyValuePacket() {
        this.data = new KeyValueStore();
    }

    @Override
    public boolean decode(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);

        // Each pair takes 6 bytes, read big-endian by ByteBuffer default; a tail shorter than 6
        // bytes throws BufferUnderflowException.
        while(buffer.hasRemaining())
            this.data.put(buffer.getShort(), buffer.getInt());

        return true;
    }

    @Override
    public int getId() {
        return 9305;
    }

    public KeyValueStore getData() {
        return this.data;
    }
}
