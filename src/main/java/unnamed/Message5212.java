package unnamed;

/**
 * Server message 5212.
 */
public final class Message5212 extends RawMessage {
    @Override
    public int getId() {
        return 5212;
    }
}
