/*
 * Message with id 8200 whose payload is read as one inherited value; decoding always reports
 * success.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message8200 extends BufferedIntMessage
{
    @Override
    public boolean decode(final byte[] bytes) {
        this.readValue(ByteBuffer.wrap(bytes));
        return true;
    }
    
    @Override
    public int getId() {
        return 8200;
    }
}
