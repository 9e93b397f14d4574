package unnamed;

import java.nio.ByteBuffer;

/**
 * Turns the bytes in a buffer into an event.
 */
public interface EventDecoder {

    ActionEvent2 decode(ByteBuffer byteBuffer);
}
