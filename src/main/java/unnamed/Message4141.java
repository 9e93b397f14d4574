package unnamed;

/**
 * Server message 4141.
 */
public final class Message4141 extends RawMessage {
    @Override
    public int getId() {
        return 4141;
    }
}
