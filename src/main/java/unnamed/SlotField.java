package unnamed;

/**
 * A slot of the haven-world catalogue's bag view ({@link BagItemVisibilityFilter}): its index in
 * the bag, the entry it shows and the container that entry sits in, given as its fields.
 */
public class SlotField extends BaseDataProvider {
    public static final String SLOT = "slot";
    public static final String ENTRY = "entry";
    public static final String[] FIELDS = {SLOT, ENTRY};

    private final int slot;
    private Object entry;
    private ItemContainer container;

    public SlotField(final int slot) {
        this.slot = slot;
    }

    public int getSlot() {
        return this.slot;
    }

    /** The entry the slot shows. */
    public void setEntry(final Object entry) {
        this.entry = entry;
        // Only the entry fires a change on ENTRY. The slot is final, and attach fires nothing.
        PropertyBus.getInstance().firePropertyChange(this, ENTRY);
    }

    /** The container the slot's entry sits in. */
    public void attach(final ItemContainer container) {
        // The container is stored without firing a change, and getFieldValue never exposes it.
        this.container = container;
    }

    @Override
    public String[] getFields() {
        return FIELDS;
    }

    @Override
    public Object getFieldValue(final String name) {
        if (SLOT.equals(name)) {
            return this.slot;
        }
        if (ENTRY.equals(name)) {
            return this.entry;
        }
        // Any name other than SLOT or ENTRY gives null.
        return null;
    }
}
