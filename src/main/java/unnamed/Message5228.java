package unnamed;

/**
 * Server message 5228.
 */
public final class Message5228 extends RawMessage {
    @Override
    public int getId() {
        return 5228;
    }
}
