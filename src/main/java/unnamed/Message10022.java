/*
 * Receive-only message carrying a single status byte.
 */
package unnamed;

public class Message10022 extends ReceiveOnlyMessage {
    private byte status;

    public byte getStatus() {
        return this.status;
    }

    @Override
    public boolean decode(final byte[] data) {
        // An empty payload throws ArrayIndexOutOfBoundsException; any bytes after the first are
        // ignored.
        this.status = data[0];
        return true;
    }

    @Override
    public int getId() {
        return 10022;
    }
}
