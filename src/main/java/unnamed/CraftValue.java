package unnamed;

/**
 * The value of a list entry that stands for a craft action: the entity it needs discovered (-1 for
 * none), the action's kind (an ItemKind type) and the craft it needs known (0 or below for none).
 */
public class CraftValue {
    public final int entityId;
    public final byte kind;
    public final int craftId;

    /**
     * Values are kept as given; no range is checked, so the -1 and 0-or-below markers must come
     * from the caller.
     */
    public CraftValue(final int entityId, final byte kind, final int craftId) {
        this.entityId = entityId;
        this.kind = kind;
        this.craftId = craftId;
    }
}
