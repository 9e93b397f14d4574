package unnamed;

/**
 * Server message 5552.
 */
public final class Message5552 extends RawMessage {
    @Override
    public int getId() {
        return 5552;
    }
}
