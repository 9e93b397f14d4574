package unnamed;

/**
 * Server message 2072.
 */
public final class Message2072 extends RawMessage {
    @Override
    public int getId() {
        return 2072;
    }
}
