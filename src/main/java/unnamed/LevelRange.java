package unnamed;

/**
 * A level range with the weight it is drawn with.
 */
public class LevelRange {
    protected short minLevel;
    protected short maxLevel;
    protected int weight;

    public short getMinLevel() {
        return this.minLevel;
    }

    public short getMaxLevel() {
        return this.maxLevel;
    }

    public int getWeight() {
        return this.weight;
    }

    public void readFrom(final BinaryReader reader) {
        this.minLevel = reader.getShort();
        this.maxLevel = reader.getShort();
        this.weight = reader.getInt();
    }
}
