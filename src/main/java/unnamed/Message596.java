package unnamed;

/**
 * Server message 596.
 */
public final class Message596 extends RawMessage {
    @Override
    public int getId() {
        return 596;
    }
}
