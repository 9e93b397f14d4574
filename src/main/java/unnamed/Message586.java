package unnamed;

/**
 * Server message 586.
 */
public final class Message586 extends RawMessage {
    @Override
    public int getId() {
        return 586;
    }
}
