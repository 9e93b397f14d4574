package unnamed;

/**
 * Server message 3174.
 */
public final class Message3174 extends RawMessage {
    @Override
    public int getId() {
        return 3174;
    }
}
