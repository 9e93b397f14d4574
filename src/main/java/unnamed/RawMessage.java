package unnamed;

/**
 * Server message whose payload no client code reads field by field: decoding keeps the bytes as
 * received.
 */
public abstract class RawMessage extends ReceiveOnlyMessage {
    private byte[] payload;

    @Override
    public boolean decode(final byte[] data) {
        // The array is kept as given, not copied, and stays null until decode runs.
        this.payload = data;
        return true;
    }

    public byte[] getPayload() {
        return this.payload;
    }
}
