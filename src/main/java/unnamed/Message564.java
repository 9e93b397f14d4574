package unnamed;

/**
 * Server message 564.
 */
public final class Message564 extends RawMessage {
    @Override
    public int getId() {
        return 564;
    }
}
