package unnamed;

/**
 * An entry of a list that pages by level: its level.
 */
public class LevelRow {
    private final short level;

    public LevelRow(final short level) {
        this.level = level;
    }

    public short getLevel() {
        return this.level;
    }
}
