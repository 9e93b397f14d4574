package unnamed;

/**
 * Server message 6324.
 */
public final class Message6324 extends RawMessage {
    @Override
    public int getId() {
        return 6324;
    }
}
