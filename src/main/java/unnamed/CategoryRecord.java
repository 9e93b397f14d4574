package unnamed;

/**
 * The record ItemRecordReader fills from its older formats: a category, a count, a depth and a
 * name.
 */
public class CategoryRecord {

    /**
     * Public fields set one by one; until set they are zero, and the name is null.
     */
    public byte category;
    public short count;
    public short depth;
    public String name;
}
