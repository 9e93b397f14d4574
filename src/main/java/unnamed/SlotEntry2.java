/*
 * Holds one slot entry's id, base and secondary values, child collection, two construction-time
 * references and an enabled flag. The constructor sets them all, and SlotEntryData getters expose
 * them.
 */
package unnamed;

/**
 * Slot entry
 */
public class SlotEntry2 implements SlotEntryData {

    private final int entryId;
    private final int baseValue;
    /** Only kept when there are children, otherwise 0 */
    private final int secondaryValue;
    private final ChildCollection children;
    private final ConstructionTimeId primaryRef;
    private ConstructionTimeId secondaryRef;
    private final boolean enabled;

    /**
     * children must not be null, because the constructor calls isEmpty on it.
     */
    public SlotEntry2(int entryId, int baseValue, int secondaryValue, ConstructionTimeId primaryRef, ChildCollection children, ConstructionTimeId secondaryRef, boolean enabled) {
        super();
        this.entryId = entryId;
        this.baseValue = baseValue;
        this.children = children;
        this.primaryRef = primaryRef;
        this.secondaryRef = secondaryRef;
        this.enabled = enabled;
        // Given a secondaryValue of 7, an empty children collection stores 0, while any child
        // present keeps 7.
        this.secondaryValue = children.isEmpty() ? 0 : secondaryValue;
    }

    @Override
    public int getId() {
        return this.entryId;
    }

    @Override
    public int getBaseValue() {
        return this.baseValue;
    }

    @Override
    public int getSecondaryValue() {
        // Returns the value as adjusted in the constructor, so it is 0 whenever the entry was
        // built with no children.
        return this.secondaryValue;
    }

    @Override
    public ChildCollection getChildren() {
        return this.children;
    }

    @Override
    public ConstructionTimeId getPrimaryRef() {
        return this.primaryRef;
    }

    @Override
    public ConstructionTimeId getSecondaryRef() {
        return this.secondaryRef;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }
}
