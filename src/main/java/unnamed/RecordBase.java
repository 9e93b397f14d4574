/*
 * Mutable base record that read fills with an id, a type and a string array of params. Until read
 * runs, they hold Java defaults: 0, 0 and null.
 */
package unnamed;

public class RecordBase {
    protected int id;
    protected int type;
    protected String[] params;

    public RecordBase() {
    }

    public int getId() {
        return this.id;
    }

    public int getType() {
        return this.type;
    }

    public String[] getParams() {
        return this.params;
    }

    /**
     * Reads in a fixed order of two ints then a string array, so the input must be laid out the
     * same way.
     */
    public void read(BinaryReader in) {
        this.id = in.getInt();
        this.type = in.getInt();
        this.params = in.readStringArray();
    }
}
