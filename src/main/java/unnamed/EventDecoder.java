package unnamed;

import java.nio.ByteBuffer;

/**
 * Turns the bytes in a buffer into an event.
 */
public interface EventDecoder {

    /**
     * Returns the message the buffer's bytes stand for, as a BaseMessage.
     */
    BaseMessage decode(ByteBuffer byteBuffer);
}
