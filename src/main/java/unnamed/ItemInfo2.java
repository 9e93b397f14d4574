/*
 * Immutable holder of an owner id, a level and three item flags.
 */
package unnamed;

public class ItemInfo2 {
    private final int ownerId;
    private final short level;
    private final boolean hidden;
    private final boolean locked;
    private final boolean solid;

    public ItemInfo2(int ownerId, boolean enabled, boolean disabled, short level, boolean solid) {
        this.ownerId = ownerId;
        // Both of these flags are stored inverted: hidden is true when enabled is false, and
        // locked is true when disabled is false.
        hidden = !enabled;
        locked = !disabled;
        this.level = level;
        this.solid = solid;
    }

    public int getId() {
        return ownerId;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isLocked() {
        return locked;
    }

    public short getLevel() {
        return level;
    }

    public boolean isSolid() {
        return solid;
    }
}
