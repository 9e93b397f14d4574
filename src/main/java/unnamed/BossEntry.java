package unnamed;

/**
 * One boss of an arcade dungeon: the monster, its level and the score it is worth.
 */
public class BossEntry {
    protected int monsterId;
    protected short level;
    protected int score;

    public int getMonsterId() {
        return this.monsterId;
    }

    public short getLevel() {
        return this.level;
    }

    public int getScore() {
        return this.score;
    }

    /**
     * Reads the monster id (int), the level (short), then the score (int); the order must match
     * the data.
     */
    public void readFrom(final BinaryReader reader) {
        this.monsterId = reader.getInt();
        this.level = reader.getShort();
        this.score = reader.getInt();
    }
}
