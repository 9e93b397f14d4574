package unnamed;

/**
 * One spell a monster casts, with its level and the weight it is chosen with.
 */
public class MonsterEntry {
    protected int spellId;
    protected short level;
    protected int weight;

    public int getSpellId() {
        return this.spellId;
    }

    public short getLevel() {
        return this.level;
    }

    public int getWeight() {
        return this.weight;
    }

    public void read(final BinaryReader reader) {
        this.spellId = reader.getInt();
        this.level = reader.getShort();
        this.weight = reader.getInt();
    }
}
