/*
 * Immutable holder of an object's id, x and y position, flags, definition and extra data. Each
 * field is set once in the constructor, and the two object references are stored as given.
 */
package unnamed;

public class PlacedObject {
    private final long id;
    private final int x;
    private final int y;
    private final short flags;
    private final ContextSupplier definition;
    private final Target2 extra;

    public PlacedObject(long id, int x, int y, short flags, ContextSupplier definition, Target2 extra) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.flags = flags;
        this.definition = definition;
        this.extra = extra;
    }

    public long getId() { return id; }
    public int getX() { return x; }
    public int getY() { return y; }
    public short getFlags() { return this.flags; }
    public ContextSupplier getDefinition() { return this.definition; }
    public Target2 getExtra() { return this.extra; }
}
