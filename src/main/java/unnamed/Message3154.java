package unnamed;

/**
 * Server message 3154.
 */
public final class Message3154 extends RawMessage {
    @Override
    public int getId() {
        return 3154;
    }
}
