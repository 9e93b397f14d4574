/*
 * Stores the owning effect's statType as one byte holding its id, or 0 when unset, and reads it
 * back through FighterCharacteristic.fromValue.
 */
package unnamed;

import java.nio.ByteBuffer;

class ByteEnumCodec extends PartBufferCodec
{
    final BaseCharacEffect owner;
    
    ByteEnumCodec(final BaseCharacEffect owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public int getByteSize() {
        // Matches write, which always puts exactly one byte.
        return 1;
    }
    
    @Override
    public void write(final ByteBuffer entryBuffer) {
        if (this.owner.statType != null) {
            entryBuffer.put(this.owner.statType.getId());
        }
        else {
            entryBuffer.put((byte)0);
        }
    }
    
    @Override
    public void read(final ByteBuffer entryBuffer, final int seek) {
        // Reads one byte at the buffer's current position.
        this.owner.statType = FighterCharacteristic.fromValue(entryBuffer.get());
    }
}
