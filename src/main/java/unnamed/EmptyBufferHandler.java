/*
 * The content-free codec behind BufferCodec3.EMPTY: reads and writes touch nothing, and its size
 * is zero.
 */
package unnamed;

import java.nio.ByteBuffer;

class EmptyBufferHandler extends BufferCodec3 {
    @Override
    public void write(ByteBuffer buf) {
    }

    @Override
    public void read(ByteBuffer buf, int version) {
    }

    @Override
    public int getSize() {
        return 0;
    }
}
