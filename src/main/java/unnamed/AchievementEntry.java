/*
 * Holds one achievement record, an int id and a long date, and moves it to and from binary form.
 * serialize and deserialize use the same order, int then long, so a written record reads back
 * unchanged. readFrom follows that order on a BinaryReader, and decode hands straight to
 * deserialize.
 */
package unnamed;

import java.nio.ByteBuffer;

public class AchievementEntry implements BufferDecoder
{
    /**
     * 4 bytes for the int id plus 8 for the long date; serializedSize returns the same 12.
     */
    public static final int SIZE_BYTES = 12;
    public int achievementId;
    public long date;
    
    public AchievementEntry() {
        super();
        this.achievementId = 0;
        this.date = 0L;
    }
    
    public int getId() {
        return this.achievementId;
    }

    /**
     * Reads the id then the date from a binary data record, in the order serialize writes them.
     */
    public void readFrom(final BinaryReader reader) {
        this.achievementId = reader.getInt();
        this.date = reader.getLong();
    }

    @Override
    public boolean serialize(final ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.achievementId);
        byteBuffer.putLong(this.date);
        // Always reports success; the caller must leave 12 bytes of room in the buffer.
        return true;
    }
    
    @Override
    public boolean deserialize(final ByteBuffer byteBuffer) {
        this.achievementId = byteBuffer.getInt();
        this.date = byteBuffer.getLong();
        return true;
    }
    
    @Override
    public void clear() {
        this.achievementId = 0;
        this.date = 0L;
    }
    
    @Override
    public boolean decode(final ByteBuffer byteBuffer, final int n) {
        return this.deserialize(byteBuffer);
    }
    
    @Override
    public int serializedSize() {
        return 12;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        this.appendTo(sb, "");
        return sb.toString();
    }
    
    /**
     * Writes one line per field, each starting with prefix s, so a parent can indent nested
     * records.
     */
    public final void appendTo(final StringBuilder sb, final String s) {
        sb.append(s).append("achievementId=").append(this.achievementId).append('\n');
        sb.append(s).append("date=").append(this.date).append('\n');
    }
}
