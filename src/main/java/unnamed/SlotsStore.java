package unnamed;

import java.util.Arrays;

import org.apache.log4j.Logger;

/**
 * A row of summon slots (SummonData), as a symbiot keeps them (SymbiotInventory, SymbiotOwner): five
 * slots (SymbiotController walks slots 0 to 4), each filled or empty and active or not, and the
 * slot currently selected. Subclasses make the summon of a template id (createItem) and give a
 * summon its template (applyTemplate).
 */
public abstract class SlotsStore {
    protected static final Logger logger = Logger.getLogger(SlotsStore.class);

    public static final byte SLOT_COUNT = 5;

    protected final SummonData[] slots = new SummonData[SLOT_COUNT];
    /**
     * slotCount bounds the walk in selectNext. The arrays always hold SLOT_COUNT entries whatever
     * it is.
     */
    protected byte slotCount = SLOT_COUNT;
    /**
     * Starts at 0. selectSlot stores any index without a check; getSlot answers null for one out
     * of the row.
     */
    protected byte currentIndex;
    private final boolean[] active = new boolean[SLOT_COUNT];

    private boolean isValidIndex(final byte index) {
        return index >= 0 && index < this.slots.length;
    }

    /**
     * The summon in the slot; null for an empty slot or an index out of the row.
     */
    public SummonData getSlot(final byte index) {
        return isValidIndex(index) ? this.slots[index] : null;
    }

    public boolean isSlotActive(final byte index) {
        return isValidIndex(index) && this.active[index];
    }

    /**
     * An index out of the row changes nothing.
     */
    public void setSlotActive(final byte index, final boolean active) {
        if (isValidIndex(index))
            this.active[index] = active;
    }

    /**
     * Puts the summon in the slot (replacing what was there) and gives it its template.
     */
    public void setItem(final SummonData item, final byte index) {
        // Precondition: index in 0 to 4. Unlike setSlotActive, an index out of the row throws
        // ArrayIndexOutOfBoundsException here.
        this.slots[index] = item;
        applyTemplate(item);
    }

    /**
     * Same precondition as setItem: an index out of the row throws instead of being ignored.
     */
    public void removeItem(final byte index) {
        this.slots[index] = null;
    }

    public byte getCurrentIndex() {
        return this.currentIndex;
    }

    /**
     * The symbiot's id as a summon's record gives it (EntityStateSerializer): the slot it
     * summons from, its current one.
     */
    public byte getId() {
        return this.getCurrentIndex();
    }

    public void selectSlot(final byte index) {
        this.currentIndex = index;
    }

    /**
     * Empties every slot, makes them all inactive and selects the first one.
     */
    public void clearAll() {
        // slotCount is left as it is.
        Arrays.fill(this.slots, null);
        Arrays.fill(this.active, false);
        this.currentIndex = 0;
    }

    /**
     * Applies an inventory change to the row: a summon added (at its position, or in the first
     * empty slot), removed (from its position, or from the slot that holds it) or the row cleared.
     * A change of another kind, or one that finds no slot, changes nothing and answers false.
     */
    public boolean apply(final InventoryChange change) {
        // The cases follow ItemChangeType's ordinal through the switch map: 1 clears, 2 and 3 add,
        // 4 and 5 remove.
        switch (InventoryChangeSwitchMap.$SwitchMap$unnamed$ItemChangeType[change.getType().ordinal()]) {
            case 1:
                clearAll();
                return true;
            case 2:
            case 3: {
                // A negative position means none was given, so the first empty slot is taken.
                // indexOf gives -1 on a full row, and the check below answers false.
                final byte index = change.getPosition() >= 0 ? (byte) change.getPosition() : indexOf(null);
                if (!isValidIndex(index))
                    return false;
                setItem((SummonData) change.getItem(), index);
                return true;
            }
            case 4:
            case 5: {
                // Without a position, the slot is found by identity (==), not equals. An item not
                // in the row gives -1 and false.
                final byte index = change.getPosition() >= 0 ? (byte) change.getPosition() : indexOf(change.getItem());
                if (!isValidIndex(index))
                    return false;
                removeItem(index);
                return true;
            }
            default:
                return false;
        }
    }

    private byte indexOf(final Object item) {
        for (byte i = 0; i < this.slots.length; ++i) {
            if (this.slots[i] == item)
                return i;
        }
        return -1;
    }

    /**
     * Each summon of the row gains the experience.
     */
    public void update(final long amount) {
        // Empty slots are skipped; each summon gets the same amount.
        for (final SummonData slot : this.slots) {
            if (slot != null)
                slot.findEffectAt(amount);
        }
    }

    /**
     * Gives each summon its template again; subclasses tell of the row.
     */
    public void refreshAll() {
        applyTemplates();
    }

    /**
     * A new summon of the template id, for a slot.
     */
    public abstract SummonData createItem(short id);

    /**
     * Gives each summon of the row its template again.
     */
    protected void applyTemplates() {
        // Empty slots are passed as null too, so applyTemplate must accept null.
        for (final SummonData slot : this.slots)
            applyTemplate(slot);
    }

    /**
     * Gives the summon (null for an empty slot) its template.
     */
    protected abstract void applyTemplate(SummonData slot);

    public void reload() {
        applyTemplates();
    }

    /**
     * Selects the next active slot after the current one, wrapping around; the selection stays
     * where it is when no slot is active.
     */
    public void selectNext() {
        byte index = this.currentIndex;
        // At most slotCount steps, so the walk ends even when no slot is active. Example with
        // current 3 of 5: it tries 4, 0, 1, 2, then 3 itself.
        for (byte i = 1; i <= this.slotCount; ++i) {
            index++;
            if (index >= this.slotCount)
                index = (byte) (index - this.slotCount);
            if (isSlotActive(index)) {
                this.currentIndex = index;
                return;
            }
        }
    }
}
