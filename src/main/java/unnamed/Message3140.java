package unnamed;

/**
 * Server message 3140.
 */
public final class Message3140 extends RawMessage {
    @Override
    public int getId() {
        return 3140;
    }
}
