package unnamed;

/**
 * Server message 5506.
 */
public final class Message5506 extends RawMessage {
    @Override
    public int getId() {
        return 5506;
    }
}
