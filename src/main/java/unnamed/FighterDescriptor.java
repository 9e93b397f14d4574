/*
 * Immutable description of a fighter: an id, a name, enabled and hidden flags, a byte level, a
 * cell offset and a direction. All values are set once by the constructor and read back through
 * getters, two of which return the offset and the direction.
 */
package unnamed;

public class FighterDescriptor {

    private final int id;
    private final String name;
    private final boolean enabled;
    private final CellPosition offset;
    private final Direction direction;
    private final boolean hidden;
    private final byte level;

    /**
     * Argument order differs from field order: hidden and level come before offset and direction.
     * Check call sites when reordering.
     */
    public FighterDescriptor(int id,
                             String name,
                             boolean enabled,
                             boolean hidden,
                             byte level,
                             CellPosition offset,
                             Direction direction) {
        this.id = id;
        this.name = name;
        this.enabled = enabled;
        this.offset = offset;
        this.hidden = hidden;
        this.level = level;
        this.direction = direction;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the offset cell position passed to the constructor.
     */
    public CellPosition getCategory() {
        return offset;
    }

    /**
     * Returns the direction passed to the constructor.
     */
    public Direction getTarget() {
        return direction;
    }

    public boolean isHidden() {
        return hidden;
    }

    public byte getLevel() {
        return level;
    }
}
