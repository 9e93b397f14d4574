package unnamed;

import java.nio.ByteBuffer;

/**
 * Two tax rates, the first then the second, as big-endian floats. As with the other buffer codecs,
 * read puts the values into the buffer and write takes them out; the versioned decode takes them
 * out too, every version having this layout.
 */
public class TaxInfo {
    private static final int SIZE = 4 + 4;

    public float firstValue;
    public float secondValue;

    public boolean read(final ByteBuffer out) {
        // When fewer than 8 bytes remain, nothing is written and the position stays where it was.
        if (out.remaining() < SIZE) {
            return false;
        }
        // The order is first then second, in the buffer's byte order, which is big-endian unless
        // the caller changed it.
        out.putFloat(this.firstValue);
        out.putFloat(this.secondValue);
        return true;
    }

    public boolean write(final ByteBuffer in) {
        if (in.remaining() < SIZE) {
            return false;
        }
        this.firstValue = in.getFloat();
        this.secondValue = in.getFloat();
        return true;
    }

    public boolean decode(final ByteBuffer in, final int version) {
        // The version is ignored, so every version reads the same 8 bytes.
        return write(in);
    }

    public void clear() {
        this.firstValue = 0.0f;
        this.secondValue = 0.0f;
    }

    public int size() {
        return SIZE;
    }

    public void appendTo(final StringBuilder sb, final String indent) {
        sb.append(indent).append("firstValue=").append(this.firstValue).append('\n');
        sb.append(indent).append("secondValue=").append(this.secondValue).append('\n');
    }
}
