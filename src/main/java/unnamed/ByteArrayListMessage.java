/*
 * Decodes a one-byte blob count followed by that many blobs, each led by a two-byte signed length,
 * into the list getBlobs returns. Truncation or a negative length returns false, and blobs already
 * read stay in the list.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class ByteArrayListMessage extends ReceiveOnlyMessage
{
    private final ArrayList<byte[]> blobs;
    
    public ByteArrayListMessage() {
        super();
        this.blobs = new ArrayList<byte[]>();
    }
    
    @Override
    public boolean decode(final byte[] data) {
        final ByteBuffer buffer = ByteBuffer.wrap(data);
        // byte count, then each blob prefixed by its short length
        if (!buffer.hasRemaining()) {
            return false;
        }
        // The count byte is signed, so a first byte of 0 or anything above 127 returns true with
        // no blobs.
        for (byte count = buffer.get(), i = 0; i < count; ++i) {
            if (buffer.remaining() < 2) {
                return false;
            }
            final short length = buffer.getShort();
            if (length < 0 || length > buffer.remaining()) {
                return false;
            }
            final byte[] blob = new byte[length];
            buffer.get(blob);
            this.blobs.add(blob);
        }
        return true;
    }
    
    @Override
    public int getId() {
        return 2048;
    }
    
    public ArrayList<byte[]> getBlobs() {
        return this.blobs;
    }
}
