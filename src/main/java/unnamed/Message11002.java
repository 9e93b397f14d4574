package unnamed;

/**
 * Server message 11002.
 */
public final class Message11002 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 11002;
    }
}
