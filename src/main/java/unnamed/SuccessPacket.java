/*
 * Incoming packet 15120 whose first byte gives the result: zero means failure and any other value
 * means success.
 */
package unnamed;

import java.nio.ByteBuffer;

public class SuccessPacket extends ReceiveOnlyMessage {
    private boolean success;
    
    public boolean isSuccess() {
        return success;
    }

    @Override
    public boolean decode(byte[] data) {
        success = (ByteBuffer.wrap(data).get() != 0);
        return true;
    }

    @Override
    public int getId() {
        return 15120;
    }
}
