/*
 * Reads a group from a BinaryReader in a fixed order: id, level, an entry count, then that many
 * HeaderData records that each read themselves from the same reader.
 */
package unnamed;

public class EntryGroup {
    /**
     * identifiant
     */
    protected int id;

    protected int level;

    /**
     * entrées lues
     */
    protected HeaderData[] entries;

    public int getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public HeaderData[] getEntries() {
        return entries;
    }

    public void read(final BinaryReader reader) {
        id = reader.getInt();
        level = reader.getInt();

        final int entrySize = reader.getInt();
        // A negative count makes the array allocation throw NegativeArraySizeException; zero gives
        // an empty array.
        entries = new HeaderData[entrySize];
        for (int i = 0; i < entrySize; i++) {
            entries[i] = new HeaderData();
            entries[i].readFrom(reader);
        }
    }
}
