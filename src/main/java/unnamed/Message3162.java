package unnamed;

/**
 * Server message 3162.
 */
public final class Message3162 extends RawMessage {
    @Override
    public int getId() {
        return 3162;
    }
}
