package unnamed;

/**
 * Server message 7906, the moves of a fight turn. Its fields are read by the fight code that
 * handles it; until that code names them, the payload is kept as received.
 */
public class Message7906 extends RawMessage {
    @Override
    public int getId() {
        return 7906;
    }
}
