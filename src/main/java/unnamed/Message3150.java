package unnamed;

/**
 * Server message 3150.
 */
public final class Message3150 extends RawMessage {
    @Override
    public int getId() {
        return 3150;
    }
}
