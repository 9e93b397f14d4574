/*
 * Decodes message 4112 into a character id and one status byte; any bytes after these nine are
 * ignored.
 */
package unnamed;

import java.nio.ByteBuffer;

public class CharacterStatusMessage extends ReceiveOnlyMessage
{
    private long characterId;
    private byte status;
    
    @Override
    public boolean decode(final byte[] content) {
        final ByteBuffer msg = ByteBuffer.wrap(content);
        // Big-endian, the ByteBuffer default order.
        this.characterId = msg.getLong();
        this.status = msg.get();
        return true;
    }
    
    @Override
    public int getId() {
        return 4112;
    }
    
    public long getCharacterId() {
        return this.characterId;
    }
    
    public byte getStatus() {
        return this.status;
    }
}
