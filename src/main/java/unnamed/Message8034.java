package unnamed;

/**
 * Server message 8034: a fight event that carries no field the client reads; the payload is kept as received.
 */
public class Message8034 extends RawMessage {
    /**
     * Only the id is set here; decoding comes from RawMessage.
     */
    @Override
    public int getId() {
        return 8034;
    }
}
