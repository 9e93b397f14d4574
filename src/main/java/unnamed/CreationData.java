package unnamed;

import java.nio.ByteBuffer;

/**
 * The creation data of a character (its Profile part), which SavedStateBinder copies into the
 * character: its primary and secondary values.
 * <p>
 * Guessed: no file gives the layout; it is the two values, ints, big-endian.
 */
public class CreationData implements BufferCodec {
    public int primaryValue;
    public int secondaryValue;

    @Override
    public boolean write(final ByteBuffer buffer) {
        // Checked before any put, so a short buffer is left untouched and the call gives false
        // rather than throwing.
        if (buffer.remaining() < 8) {
            return false;
        }
        buffer.putInt(this.primaryValue);
        buffer.putInt(this.secondaryValue);
        return true;
    }

    @Override
    public boolean read(final ByteBuffer buffer) {
        // Same check before reading: with fewer than 8 bytes neither value changes and the
        // position stays put.
        if (buffer.remaining() < 8) {
            return false;
        }
        this.primaryValue = buffer.getInt();
        this.secondaryValue = buffer.getInt();
        return true;
    }

    @Override
    public int computeSize() {
        // Two 4-byte ints, the same 8 that read and write test for.
        return 8;
    }

    public void appendFields(final StringBuilder builder, final String indent) {
        builder.append(indent).append("primaryValue=").append(this.primaryValue).append('\n');
        builder.append(indent).append("secondaryValue=").append(this.secondaryValue).append('\n');
    }
}
