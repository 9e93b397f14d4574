/*
 * Holds an id, level, rank and count, filled by readFrom and exposed through getters.
 */
package unnamed;

public class SizedRecord {
    protected int id;
    protected short level;
    protected short rank;
    protected int count;

    public int getId() {
        return id;
    }

    public short getLevel() {
        return level;
    }

    public short getRank() {
        return rank;
    }

    public int getCount() {
        return count;
    }

    /**
     * Reads in fixed order int, short, short, int, which must match the input layout.
     */
    public void readFrom(BinaryReader reader) {
        id = reader.getInt();
        level = reader.getShort();
        rank = reader.getShort();
        count = reader.getInt();
    }
}
