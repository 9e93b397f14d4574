package unnamed;

/**
 * Server message 5522.
 */
public final class SessionInfoPacket extends RawMessage {
    @Override
    public int getId() {
        // The message id it is known by; it reads no fields of its own.
        return 5522;
    }
}
