package unnamed;

/**
 * A message carrying, after its id, an optional payload for the dispatcher: the bytes that follow,
 * when there are any.
 */
public final class Message8012 extends ReceiveOnlyMessage {
    private byte[] payload;

    @Override
    public boolean decode(final byte[] data) {
        // Empty data leaves no payload, so hasPayload is false. Otherwise a copy is kept, so later
        // changes to data don't reach it.
        this.payload = data.length == 0 ? null : data.clone();
        return true;
    }

    @Override
    public int getId() {
        return 8012;
    }

    public boolean hasPayload() {
        return this.payload != null;
    }

    public byte[] getPayload() {
        return this.payload;
    }
}
