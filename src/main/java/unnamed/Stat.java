package unnamed;

/**
 * An item type: the kind of an item (WeaponUtils reads an item's type through
 * {@code ItemBase.getStat()}), as an ItemRegistry2 keeps them. A type names its parent type by id;
 * the registry links each type to its parent and adds it to the parent's children, then hands the
 * equipment slots (and slot types) of each type down to the descendants that have none of their
 * own.
 * <p>
 * Guessed: the element type of the slot types (no file gives it); they are kept as
 * {@link EquipSlot}s like the slots themselves.
 */
public class Stat {

    /**
     * One shared empty array, so getSlots never returns null and no array is made per type.
     */
    private static final EquipSlot[] NO_SLOTS = new EquipSlot[0];

    private final int id;
    private final int parentId;
    private Stat parent;
    /**
     * Filled by the registry when it links the types.
     */
    private final OrderedEntryList<Stat> children = new OrderedEntryList<Stat>();
    private EquipSlot[] slots = NO_SLOTS;
    /**
     * Unlike slots, this starts null and may stay null.
     */
    private EquipSlot[] slotTypes;

    /**
     * @param id       the type's id
     * @param parentId the id of its parent type (an id no registered type has for a root type)
     */
    public Stat(final int id, final int parentId) {
        this.id = id;
        // Only the number is kept; the parent object is set later through setParent.
        this.parentId = parentId;
    }

    public int getId() {
        return this.id;
    }

    public int getParentId() {
        return this.parentId;
    }

    /** The linked parent type, null for a root type or before linking. */
    public Stat getParent() {
        return this.parent;
    }

    public void setParent(final Stat parent) {
        this.parent = parent;
    }

    public void addChild(final Stat child) {
        this.children.add(child);
    }

    public boolean hasChildren() {
        return !this.children.isEmpty();
    }

    /** The child types, in the order they were added. */
    public OrderedEntryList<Stat> getChildren() {
        // The list itself is returned: adding to it adds children.
        return this.children;
    }

    /** The equipment slots items of this type go in; empty, never null, when it has none. */
    public EquipSlot[] getSlots() {
        return this.slots;
    }

    public void setSlots(final EquipSlot[] slots) {
        // Null becomes the shared empty array.
        this.slots = (slots == null) ? NO_SLOTS : slots;
    }

    /** The slot types of this type; null or empty when it has none. */
    public EquipSlot[] getSlotTypes() {
        return this.slotTypes;
    }

    public void setSlotTypes(final EquipSlot[] slotTypes) {
        // Null is kept as is, so readers must check for it.
        this.slotTypes = slotTypes;
    }
}
