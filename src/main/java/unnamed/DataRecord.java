/*
 * Holds a fixed set of numeric, flag and text fields filled from a binary reader and exposed
 * through getters. read consumes them in one fixed order and width: five ints, one byte, a string,
 * two ints, a short, an int, two shorts, two booleans, a string, then three ints. That order must
 * match the producer exactly, since one shifted field misreads everything after it.
 */
package unnamed;

public class DataRecord {
    /**
     * Fields are set only by read within this class, so a record holds defaults (zero, false,
     * null) until read runs.
     */
    protected int id;
    protected int x;
    protected int y;
    protected int width;
    protected int height;
    protected byte flags;
    protected String name;
    protected int left;
    protected int top;
    protected short kind;
    protected int count;
    protected short scale;
    protected short rotation;
    protected boolean visible;
    protected boolean enabled;
    protected String description;
    protected int cost;
    protected int level;
    protected int rarity;

    public int getId() {
        return this.id;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public byte getFlags() {
        return this.flags;
    }

    public String getName() {
        return this.name;
    }

    public int getLeft() {
        return this.left;
    }

    public int getTop() {
        return this.top;
    }

    public short getKind() {
        return this.kind;
    }

    public int getCount() {
        return this.count;
    }

    public short getScale() {
        return this.scale;
    }

    public short getRotation() {
        return this.rotation;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public String getDescription() {
        return this.description;
    }

    public int getCost() {
        return this.cost;
    }

    public int getLevel() {
        return this.level;
    }

    public int getRarity() {
        return this.rarity;
    }

    /**
     * Fills this record in place and returns nothing; the reader is left just past rarity.
     */
    public void read(final BinaryReader r) {
        this.id = r.getInt();
        this.x = r.getInt();
        this.y = r.getInt();
        this.width = r.getInt();
        this.height = r.getInt();
        this.flags = r.get();
        // Both strings are interned, so records with equal names or descriptions share one String
        // instance.
        this.name = r.readString().intern();
        this.left = r.getInt();
        this.top = r.getInt();
        this.kind = r.getShort();
        this.count = r.getInt();
        this.scale = r.getShort();
        this.rotation = r.getShort();
        this.visible = r.readBoolean();
        this.enabled = r.readBoolean();
        this.description = r.readString().intern();
        this.cost = r.getInt();
        this.level = r.getInt();
        this.rarity = r.getInt();
    }
}
