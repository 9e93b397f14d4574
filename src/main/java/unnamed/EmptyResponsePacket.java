/*
 * A receive-only message with id 1207 whose decode accepts any byte array and reports success
 * without reading from it.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmptyResponsePacket extends ReceiveOnlyMessage {

    @Override
    public boolean decode(byte[] rBytes) {
        ByteBuffer buffer = ByteBuffer.wrap(rBytes);
        return true;
    }
    
    @Override
    public int getId() {
        return 1207;
    }
}
