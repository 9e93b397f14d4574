/*
 * Writes each long and short pair into a byte buffer, 8 bytes then 2.
 */
package unnamed;

import java.nio.ByteBuffer;

class LongShortWriter implements LongShortConsumer {
    final ByteBuffer buffer;
    final Recorder owner;

    LongShortWriter(Recorder recorder, ByteBuffer buffer) {
        owner = recorder;
        this.buffer = buffer;
    }

    @Override
    public boolean write(long index, short value) {
        // Each call moves the buffer position forward by 10 bytes; with fewer remaining, put
        // throws BufferOverflowException.
        buffer.putLong(index);
        buffer.putShort(value);
        return true;
    }
}
