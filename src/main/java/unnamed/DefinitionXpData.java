/*
 * Pairs an int definition id with a long xp amount and serialises them to a ByteBuffer in a fixed
 * 12-byte layout, id first; decode delegates to read, and toString prints one field per line.
 */
package unnamed;

import java.nio.ByteBuffer;

public class DefinitionXpData implements BufferDecoder {
    public int definitionId = 0;
    public long xp = 0;
    /**
     * 4 bytes for the int id plus 8 for the long xp.
     */
    public static final int SIZE = 4 + 8;

    @Override
    public boolean write(ByteBuffer buffer) {
        buffer.putInt(definitionId);
        buffer.putLong(xp);
        return true;
    }

    @Override
    public boolean read(ByteBuffer buffer) {
        // Reading needs 12 remaining bytes; with fewer, ByteBuffer throws
        // BufferUnderflowException.
        definitionId = buffer.getInt();
        xp = buffer.getLong();
        return true;
    }

    @Override
    public void clear() {
        definitionId = 0;
        xp = 0;
    }

    @Override
    public boolean decode(ByteBuffer buffer, int version) {
        return read(buffer);
    }

    @Override
    public int size() {
        return SIZE;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        appendFields(sb, "");
        return sb.toString();
    }

    public final void appendFields(StringBuilder sb, String indent) {
        sb.append(indent).append("definitionId=").append(definitionId).append('\n');
        sb.append(indent).append("xp=").append(xp).append('\n');
    }
}
