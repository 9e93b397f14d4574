package unnamed;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public class SerializableRecord {
    private int id;
    private int count;
    private int level;
    private short flags;
    private int extraA;
    private int extraB;
    private int extraC;

    private String text;
    private boolean success;
    private byte kind;

    public final String getText() {
        return text;
    }

    public final int getCount() {
        return count;
    }

    public final int getId() {
        return id;
    }

    public final byte getKind() {
        return kind;
    }

    public final boolean isSuccess() {
        return success;
    }

    public int getLevel() {
        return level;
    }

    public short getFlags() {
        return flags;
    }

    public int getExtraA() {
        return extraA;
    }

    public int getExtraB() {
        return extraB;
    }

    public int getExtraC() {
        return extraC;
    }

    /**
     * Field order here is the wire format and must match deserialize exactly. Text is
     * length-prefixed so the reader knows how many bytes to take.
     */
    public final byte[] serialize() {
        byte[] textBytes = StringCodec.encode(text);
        // base size 4 + 1 + 4 + 4 + textBytes.length, then prim fields 1+4+2+4+4+4 = 19 + 13 = 32
        ByteBuffer buffer = ByteBuffer.allocate(32 + textBytes.length);
        buffer.putInt(id);
        buffer.put(kind);
        buffer.putInt(count);
        buffer.putInt(textBytes.length);
        buffer.put(textBytes);
        // success is stored as one byte, 1 or 0; deserialize treats only 1 as true.
        buffer.put(success ? (byte) 1 : (byte) 0);
        buffer.putInt(level);
        buffer.putShort(flags);
        buffer.putInt(extraA);
        buffer.putInt(extraB);
        buffer.putInt(extraC);
        return buffer.array();
    }

    public final void setText(final String text) {
        this.text = text;
    }

    public final void setCount(final int count) {
        this.count = count;
    }

    public final void setId(final int id) {
        this.id = id;
    }

    public void setKind(byte kind) {
        this.kind = kind;
    }

    public final void setSuccess(final boolean success) {
        this.success = success;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setFlags(short flags) {
        this.flags = flags;
    }

    public void setExtraA(int extraA) {
        this.extraA = extraA;
    }

    public void setExtraB(int extraB) {
        this.extraB = extraB;
    }

    public void setExtraC(int extraC) {
        this.extraC = extraC;
    }

    /**
     * Reads the layout written by serialize, in the same order. A buffer shorter than that layout
     * makes ByteBuffer throw, leaving the fields read so far already assigned.
     */
    public final void deserialize(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        id = buffer.getInt();
        kind = buffer.get();
        count = buffer.getInt();
        // The length prefix decides how many text bytes are consumed. Everything after it is read
        // from that offset.
        int dataSize = buffer.getInt();
        byte[] textData = new byte[dataSize];
        buffer.get(textData);
        try {
            // The decoded text is interned, so equal texts from different records share one String
            // instance.
            text = new String(textData, "UTF-8").intern();
        } catch (UnsupportedEncodingException e) {
            SharedLog.logger.error("Exception", e);
        }
        success = buffer.get() == 1;
        level = buffer.getInt();
        flags = buffer.getShort();
        extraA = buffer.getInt();
        extraB = buffer.getInt();
        extraC = buffer.getInt();
    }
}
