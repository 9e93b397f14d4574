package unnamed;

/**
 * Server message 3164.
 */
public final class Message3164 extends RawMessage {
    @Override
    public int getId() {
        return 3164;
    }
}
