package unnamed;

/**
 * Server message 5512.
 */
public final class Message5512 extends RawMessage {
    @Override
    public int getId() {
        return 5512;
    }
}
