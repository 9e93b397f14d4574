package unnamed;

/**
 * Server message 580.
 */
public final class Message580 extends RawMessage {
    @Override
    public int getId() {
        return 580;
    }
}
