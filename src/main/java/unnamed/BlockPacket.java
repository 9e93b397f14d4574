/*
 * Receive-only message, id 20408, that turns its payload into a RawBlock.
 */
package unnamed;

import java.nio.ByteBuffer;

public class BlockPacket extends ReceiveOnlyMessage {
    private RawBlock block;

    @Override
    public boolean decode(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        // An empty payload leaves block null, and decode still reports success.
        block = buffer.remaining() > 0 ? new RawBlock(buffer) : null;
        return true;
    }

    @Override
    public int getId() {
        return 20408;
    }
    
    public RawBlock getBlock() {
        return block;
    }
}
