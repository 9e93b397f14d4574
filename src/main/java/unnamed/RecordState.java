/*
 * Reads and writes a fixed record over the wire: a long timestamp, short flags, a count-prefixed
 * int array, a length-prefixed byte payload, a boolean and a short version. onResponse writes the
 * fields in the same order that onRequest reads them, so the two must change together.
 */
package unnamed;

import java.io.IOException;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.NotNull;

public class RecordState implements PacketHandler4 {
    private static final Logger logger = Logger.getLogger(RecordState.class);
    public long timestamp;
    public short flags;
    public int[] values;
    public byte[] payload;
    public boolean enabled;
    /**
     * Stays -1 until a request has been read.
     */
    public short version = -1;

    @Override
    public void onRequest(@NotNull ByteReader reader) {
        this.timestamp = reader.readLong();
        this.flags = reader.readShort();
        // Masking treats the count byte as unsigned, so a raw byte of -1 means 255 ints rather
        // than a negative size.
        this.values = reader.readInts(reader.readByte() & 255);
        this.payload = reader.readBytes(reader.readShort() & '\uffff');
        this.enabled = reader.readBoolean();
        this.version = reader.readShort();
    }

    @Override
    public void onResponse(@NotNull DataWriter writer) throws IOException {
        writer.writeLong(this.timestamp);
        writer.writeShort(this.flags);
        if (this.values == null) {
            writer.writeByte((byte) 0);
        } else {
            writer.writeByte((byte) (this.values.length & 255));

            for (int i = 0; i < this.values.length; ++i) {
                writer.writeInt(this.values[i]);
            }
        }

        writer.writeShort((short) (this.payload.length & '\uffff'));
        writer.writeBytes(this.payload);
        writer.writeBoolean(this.enabled);
        writer.writeShort(this.version);
        writer.flush();
    }
}
