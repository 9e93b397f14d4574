package unnamed;

/**
 * One action a protector offers: its id, kind and the criterion it needs.
 */
public class ElementDataList {
    protected int id;
    protected byte type;
    protected String criterion;

    public int getId() {
        return this.id;
    }

    public byte getType() {
        return this.type;
    }

    public String getCriterion() {
        return this.criterion;
    }

    public void read(final BinaryReader reader) {
        this.id = reader.getInt();
        this.type = reader.get();
        this.criterion = reader.readString();
    }
}
