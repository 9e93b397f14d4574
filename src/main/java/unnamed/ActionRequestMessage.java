/*
 * Packs three ids, a level and an optional extra id with bonus into a big-endian byte payload,
 * which buildMessage wraps under type byte 3.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ActionRequestMessage extends ExtendedMessage
{
    private short level;
    private short bonusId;
    
    @Override
    public byte[] encode() {
        // 27 bytes are three longs (24), the level short (2) and a flag byte (1); an extra id adds
        // a long and a short, 10 more, so 37.
        int length = 27;
        // A zero extraId counts as absent, so bonusId is then not written.
        if (this.extraId != 0L) {
            length += 10;
        }
        final ByteBuffer buffer = ByteBuffer.allocate(length);
        buffer.putLong(this.firstId);
        buffer.putLong(this.secondId);
        buffer.putLong(this.thirdId);
        buffer.putShort(this.level);
        if (this.extraId != 0L) {
            buffer.put((byte)1);
            buffer.putLong(this.extraId);
            buffer.putShort(this.bonusId);
        }
        else {
            buffer.put((byte)0);
        }
        return this.buildMessage((byte)3, buffer.array());
    }
    
    @Override
    public int getId() {
        return 5213;
    }
    
    public void setBonusId(final short bonusId) {
        this.bonusId = bonusId;
    }
    
    public void setLevel(final short level) {
        this.level = level;
    }
}
