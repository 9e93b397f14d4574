package unnamed;

/**
 * One special trait of a monster: its id and value.
 */
public class MonsterSpecialData {
    protected int id;
    protected int value;

    public int getId() {
        return this.id;
    }

    public int getValue() {
        return this.value;
    }

    public void read(final BinaryReader reader) {
        // Two ints: the id first, then the value.
        this.id = reader.getInt();
        this.value = reader.getInt();
    }
}
