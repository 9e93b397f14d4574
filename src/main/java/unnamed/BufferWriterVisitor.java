/*
 * Visitor that makes each BaseEventHandler it is handed write itself into one shared ByteBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;

class BufferWriterVisitor implements Acceptor<BaseEventHandler> {
    final ByteBuffer buffer;
    final PayloadIo owner;

    BufferWriterVisitor(PayloadIo owner, ByteBuffer buffer) {
        this.owner = owner;
        this.buffer = buffer;
    }

    @Override
    public boolean accept(BaseEventHandler handler) {
             handler.write(this.buffer);
        // Returns true for every handler.
        return true;
    }
}
