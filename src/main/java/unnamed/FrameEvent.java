package unnamed;

/**
 * Server message 8300, a fight frame for a spectator. Its fields are read by the fight code that
 * handles it; until that code names them, the payload is kept as received.
 */
public class FrameEvent extends RawMessage {
    @Override
    public int getId() {
        return 8300;
    }
}
