/*
 * Decodes message 15730 into a character id followed by an opaque payload made of every remaining
 * byte, which may be empty.
 */
package unnamed;

import java.nio.ByteBuffer;

public class CharacterBlobMessage extends ReceiveOnlyMessage
{
    private long characterId;
    private byte[] data;
    
    @Override
    public boolean decode(final byte[] content) {
        final ByteBuffer msg = ByteBuffer.wrap(content);
        // Reads eight bytes in big-endian order, the ByteBuffer default; content shorter than
        // eight bytes throws BufferUnderflowException.
        this.characterId = msg.getLong();
        msg.get(this.data = new byte[msg.remaining()]);
        return true;
    }
    
    @Override
    public int getId() {
        return 15730;
    }
    
    public long getCharacterId() {
        return this.characterId;
    }
    
    public byte[] getData() {
        return this.data;
    }
}
