package unnamed;

/**
 * Server message 15998, changes to the quest inventory. Its fields are read by the fight code
 * that handles it; until that code names them, the payload is kept as received.
 */
public class Message15998 extends RawMessage {
    @Override
    public int getId() {
        return 15998;
    }
}
