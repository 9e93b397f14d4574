/*
 * Receive-only message with id 11216 that is decoded as a four-byte big-endian status int followed
 * by one flags byte.
 */
package unnamed;

import java.nio.ByteBuffer;

public class StatusMessage extends ReceiveOnlyMessage {

    private int status;
    private byte flags;

    @Override
    public boolean decode(byte[] data) {
        ByteBuffer bb = ByteBuffer.wrap(data);
        // Needs at least five bytes: shorter data makes these reads throw, and any extra bytes are
        // ignored.
        this.status = bb.getInt();
        this.flags = bb.get();
        return true;
    }

    public int getStatus() {
        return this.status;
    }

    public byte getFlags() {
        return this.flags;
    }

    @Override
    public int getId() {
        return 11216;
    }
}
