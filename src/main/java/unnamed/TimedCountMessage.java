package unnamed;

/**
 * Server message 12602.
 */
public final class TimedCountMessage extends RawMessage {
    @Override
    public int getId() {
        // The id is fixed: every instance of this message returns 12602.
        return 12602;
    }
}
