package unnamed;

/**
 * Server message 1027.
 */
public final class SkillStateMessage extends RawMessage {
    @Override
    public int getId() {
        // The same id, 1027, for every instance of this message.
        return 1027;
    }
}
