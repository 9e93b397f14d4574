/*
 * Decodes a received message made of a long timestamp and an int chunk count, followed by that
 * many int-length-prefixed byte arrays, each appended to chunks. decode returns false when a count
 * or a length is negative or cannot fit in the bytes that remain.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Packet contenant une liste de buffers.
 */
public final class ChunkListPacket extends ReceiveOnlyMessage {

    private ArrayList<byte[]> chunks = new ArrayList<>();
    private long timestamp;

    public ChunkListPacket() {}

    @Override
    public boolean decode(byte[] buffer) {
        ByteBuffer bb = ByteBuffer.wrap(buffer);
        timestamp = bb.getLong();
        int number = bb.getInt();
        // Each chunk needs at least its 4-byte length prefix, so with 10 bytes left the count can
        // be at most 10 / 4 = 2; the check runs before any chunk is read.
        if(number < 0 || number > bb.remaining() / 4) {
            return false;
        }
        for(int i = 0; i < number; ++i) {
            int length = bb.getInt();
            // The length is checked before the array is allocated, so a length that cannot fit
            // never reaches bb.get.
            if(length < 0 || length > bb.remaining()) {
                return false;
            }
            byte[] data = new byte[length];
            bb.get(data);
            chunks.add(data);
        }

        return true;
    }

    @Override
    public int getId() {
        return 2058;
    }

    public ArrayList<byte[]> getChunks() {
        return chunks;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
