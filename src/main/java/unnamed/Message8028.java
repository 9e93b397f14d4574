/*
 * Decodes message 8028 by passing a buffer over the whole payload to the inherited readValue, and
 * always reports success.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message8028 extends BufferedIntMessage {
    @Override
    public boolean decode(byte[] data) {
        ByteBuffer dis = ByteBuffer.wrap(data);
        readValue(dis);
        return true;
    }

    @Override
    public int getId() {
        return 8028;
    }
}
