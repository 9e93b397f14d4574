/*
 * Wraps a StateOwner: pushState copies the pending state into the owner's state field, and
 * readChunk accepts only chunk index 0, calling reset on success.
 */
package unnamed;

import java.nio.ByteBuffer;

final class StateSync2
{
    private StateHolder pendingState;
    final StateOwner owner;
    
    StateSync2(final StateOwner owner) {
        this.owner = owner;
        this.pendingState = null;
    }
    
    public void pushState() {
        this.owner.state = this.pendingState;
    }
    
    private boolean checkBuffer(final ByteBuffer buffer) {
        return true;
    }
    
    public void reset() {
    }
    
    /**
     * Only index 0 returns true: negative indices and any index from 1 up return false, while 0
     * passes checkBuffer, which returns true, and then calls reset.
     */
    public boolean readChunk(final ByteBuffer byteBuffer, final int chunkIndex) {
        if (chunkIndex < 0) {
            return false;
        }
        if (chunkIndex < 1) {
            if (!this.checkBuffer(byteBuffer)) {
                return false;
            }
            this.reset();
            return true;
        }
        return false;
    }
}
