package unnamed;

/**
 * Server message 7904.
 */
public final class Message7904 extends RawMessage {
    @Override
    public int getId() {
        return 7904;
    }
}
