/*
 * Receive-only message 5402 carrying a session id and a list of int ids.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message5402 extends ReceiveOnlyMessage
{
    private long sessionId;
    private int[] ids;
    
    public long getSessionId() {
        return this.sessionId;
    }
    
    public int[] getIds() {
        return this.ids;
    }
    
    @Override
    public boolean decode(final byte[] array) {
        final ByteBuffer buffer = ByteBuffer.wrap(array);
        this.sessionId = buffer.getLong();
        this.ids = new int[buffer.get()];
        for (int i = 0; i < this.ids.length; ++i) {
            this.ids[i] = buffer.getInt();
        }
        return true;
    }
    
    @Override
    public int getId() {
        return 5402;
    }
}
