/*
 * Sorts a buffer by how many bytes remain. Fewer than 1, or 10023 or more, is rejected. Below
 * 10003 the header check passes and both end hooks run. From 10003 to 10022 the body reader must
 * accept the buffer at length 10003.
 */
package unnamed;

import java.nio.ByteBuffer;

final class PacketDispatcher {
    private final ChunkBody bodyReader;
    final NoOpChunkHandler owner;

    PacketDispatcher(NoOpChunkHandler handler) {
        this.owner = handler;
        this.bodyReader = new ChunkBody();
    }

    public void reset() {
    }

    private boolean validateHeader(ByteBuffer buffer) {
        return true;
    }

    private boolean validateBody(ByteBuffer buffer) {
        if (!this.bodyReader.read(buffer, 10003)) {
            return false;
        }
        return true;
    }

    public void onHeaderValid() {
    }

    public void onPacketEnd() {
    }

    /**
     * Example: remaining 500 takes the header branch and returns true; 10010 goes through the body
     * reader; 10023 returns false without reading.
     */
    public boolean dispatch(ByteBuffer buffer, int remaining) {
        if (remaining < 1) {
            return false;
        }
        if (remaining < 10003) {
            if (this.validateHeader(buffer)) {
                this.onHeaderValid();
                this.onPacketEnd();
                return true;
            }
        } else if (remaining < 10023) {
            if (this.validateBody(buffer)) {
                this.onPacketEnd();
                return true;
            }
        } else {
            return false;
        }
        return false;
    }
}
