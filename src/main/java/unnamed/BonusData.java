/*
 * Holds one bonus entry, an int id and a short level, and moves it to and from a ByteBuffer in a
 * fixed 6-byte layout; write, read and decode all use the same field order.
 */
package unnamed;

import java.nio.ByteBuffer;

public class BonusData implements BufferDecoder {
    public int bonusId = 0;
    public short level = 0;
    /**
     * 4 bytes for the int id plus 2 for the short level.
     */
    public static final int SIZE = 4 + 2;

    @Override
    public boolean write(ByteBuffer buffer) {
        buffer.putInt(bonusId);
        buffer.putShort(level);
        return true;
    }

    @Override
    public boolean read(ByteBuffer buffer) {
        bonusId = buffer.getInt();
        level = buffer.getShort();
        return true;
    }

    /**
     * Reads the bonus from stored binary data: the int bonus id, then the short level.
     */
    public void read(BinaryReader reader) {
        this.bonusId = reader.getInt();
        this.level = reader.getShort();
    }

    @Override
    public void clear() {
        bonusId = 0;
        level = 0;
    }

    @Override
    public boolean decode(ByteBuffer buffer, int version) {
        // The version is ignored, so every version decodes the same 6-byte layout.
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
        // With indent "" and id 5, level 2, toString yields "bonusId=5\nlevel=2\n".
        sb.append(indent).append("bonusId=").append(bonusId).append('\n');
        sb.append(indent).append("level=").append(level).append('\n');
    }
}
