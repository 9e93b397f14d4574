package unnamed;

/**
 * Server message 6022.
 */
public final class TimestampPacket2 extends RawMessage {
    @Override
    public int getId() {
        // This fixed id is what marks the message as 6022.
        return 6022;
    }
}
