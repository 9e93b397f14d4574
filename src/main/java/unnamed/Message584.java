package unnamed;

/**
 * Server message 584.
 */
public final class Message584 extends RawMessage {
    @Override
    public int getId() {
        return 584;
    }
}
