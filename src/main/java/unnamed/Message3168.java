package unnamed;

/**
 * Server message 3168.
 */
public final class Message3168 extends RawMessage {
    @Override
    public int getId() {
        return 3168;
    }
}
