package unnamed;

/**
 * Server message 15500.
 */
public final class LocationPacket extends RawMessage {
    @Override
    public int getId() {
        // The id is constant; the class adds no fields to the raw message.
        return 15500;
    }
}
