package unnamed;

/**
 * Server message 4122: an effect applied to a target; its payload is handed on as received to
 * the effect application.
 */
public class Message4122 extends RawMessage {
    @Override
    public int getId() {
        return 4122;
    }

    /**
     * Another name for getPayload; both return the same array.
     */
    public byte[] getData() {
        return this.getPayload();
    }
}
