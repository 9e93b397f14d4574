package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Reads the fields of a binary data record, in the order the record wrote them. Numbers are
 * little-endian; strings are an int byte length (-1 for null) followed by UTF-8 bytes; arrays are
 * an int count followed by the elements; a boolean is one byte, nonzero for true.
 */
public class BinaryReader {
    private final ByteBuffer buffer;

    public BinaryReader(final ByteBuffer buffer) {
        this.buffer = buffer.order(ByteOrder.LITTLE_ENDIAN);
    }

    public BinaryReader(final byte[] data) {
        this(ByteBuffer.wrap(data));
    }

    public ByteBuffer getBuffer() {
        return this.buffer;
    }

    public int position() {
        return this.buffer.position();
    }

    public void position(final int position) {
        this.buffer.position(position);
    }

    public int remaining() {
        return this.buffer.remaining();
    }

    public byte get() {
        return this.buffer.get();
    }

    public short getShort() {
        return this.buffer.getShort();
    }

    public int getInt() {
        return this.buffer.getInt();
    }

    public long getLong() {
        return this.buffer.getLong();
    }

    public float getFloat() {
        return this.buffer.getFloat();
    }

    public double getDouble() {
        return this.buffer.getDouble();
    }

    public boolean readBoolean() {
        return this.buffer.get() != 0;
    }

    public String readString() {
        final int length = this.buffer.getInt();
        if (length < 0) {
            return null;
        }
        final byte[] bytes = new byte[length];
        this.buffer.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public byte[] readByteArray() {
        final byte[] values = new byte[this.buffer.getInt()];
        this.buffer.get(values);
        return values;
    }

    public short[] readShortArray() {
        final short[] values = new short[this.buffer.getInt()];
        for (int i = 0; i < values.length; ++i) {
            values[i] = this.buffer.getShort();
        }
        return values;
    }

    public int[] readIntArray() {
        final int[] values = new int[this.buffer.getInt()];
        for (int i = 0; i < values.length; ++i) {
            values[i] = this.buffer.getInt();
        }
        return values;
    }

    public long[] readLongArray() {
        final long[] values = new long[this.buffer.getInt()];
        for (int i = 0; i < values.length; ++i) {
            values[i] = this.buffer.getLong();
        }
        return values;
    }

    public float[] readFloatArray() {
        final float[] values = new float[this.buffer.getInt()];
        for (int i = 0; i < values.length; ++i) {
            values[i] = this.buffer.getFloat();
        }
        return values;
    }

    public String[] readStringArray() {
        final String[] values = new String[this.buffer.getInt()];
        for (int i = 0; i < values.length; ++i) {
            values[i] = this.readString();
        }
        return values;
    }

    /** Same as readString. */
    public String readText() {
        return this.readString();
    }

    /** Same as readIntArray. */
    public int[] readInts() {
        return this.readIntArray();
    }

    /** Same as readStringArray. */
    public String[] readStrings() {
        return this.readStringArray();
    }
}
