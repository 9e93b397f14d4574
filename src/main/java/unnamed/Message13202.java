package unnamed;

/**
 * Server message 13202.
 */
public final class Message13202 extends RawMessage {
    @Override
    public int getId() {
        return 13202;
    }
}
