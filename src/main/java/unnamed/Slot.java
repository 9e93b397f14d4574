package unnamed;

/**
 * One compartment of a chest: a fixed number of positions, each empty or holding one stack of
 * items. A disabled compartment stores nothing.
 */
public class Slot implements IndexedItemStore {

    private byte index;
    private Item9[] items;
    private boolean enabled = true;
    private ChestTemplate template;

    public Slot() {
        // Index 0 and no positions, so nothing can be stored until setCapacity is called.
        this((byte) 0, 0);
    }

    public Slot(final byte index, final int capacity) {
        this.index = index;
        this.items = new Item9[capacity];
    }

    /** The chest the compartment belongs to; until one is set, a chest of the compartment's index. */
    public ChestTemplate getTemplate() {
        // Without a set template, a new ChestTemplate is built on every call, so two calls never
        // return the same object.
        return this.template != null ? this.template : new ChestTemplate(this.index);
    }

    public void setTemplate(final ChestTemplate template) {
        this.template = template;
    }

    public byte getIndex() {
        return this.index;
    }

    public void setIndex(final byte index) {
        this.index = index;
    }

    /**
     * The number of positions of the compartment.
     */
    public int getCapacity() {
        return this.items.length;
    }

    public int getCount() {
        return this.getCapacity();
    }

    /**
     * Changes the number of positions, keeping the items that still fit.
     */
    public void setCapacity(final int capacity) {
        // Shrinking drops the items past the new end; growing adds empty positions.
        this.items = java.util.Arrays.copyOf(this.items, capacity);
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isPersistent() {
        return true;
    }

    /**
     * Negative indexes are rejected, and a byte index reaches at most 127.
     */
    private boolean valid(final byte index) {
        return index >= 0 && index < this.items.length;
    }

    @Override
    public Item9 getItem(final byte index) {
        return this.valid(index) ? this.items[index] : null;
    }

    @Override
    public byte indexOf(final long itemId) {
        // The first position holding that unique id wins; -1 when no position does.
        for (byte i = 0; i < this.items.length; ++i) {
            if (this.items[i] != null && this.items[i].getUniqueId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Item9 findById(final long itemId) {
        final byte i = this.indexOf(itemId);
        return (i < 0) ? null : this.items[i];
    }

    @Override
    public boolean contains(final Item9 item) {
        return item != null && this.indexOf(item.getUniqueId()) >= 0;
    }

    @Override
    public boolean containsItem(final Item9 item) {
        return this.contains(item);
    }

    /**
     * Whether the item of the given unique id is here with at least {@code count} units.
     */
    @Override
    public boolean containsId(final long itemId, final short count) {
        final Item9 item = this.findById(itemId);
        // Only this one stack counts, unlike hasIdWithCount, which sums every stack of a reference
        // id.
        return item != null && item.getQuantity() >= count;
    }

    /**
     * Whether the items of the given reference id here add up to at least {@code count} units.
     */
    @Override
    public boolean hasIdWithCount(final long referenceId, final short count) {
        int total = 0;
        for (final Item9 item : this.items) {
            if (item != null && item.getReferenceId() == referenceId) {
                // Summed in an int so many short quantities cannot overflow before the comparison.
                total += item.getQuantity();
            }
        }
        return total >= count;
    }

    /**
     * Whether the item fits: an empty position, or a stack it can join whole.
     */
    @Override
    public boolean canStore(final Item9 item) {
        if (!this.enabled || item == null) {
            return false;
        }
        // Positions are tried in order; the first empty one or the first stack that fits answers
        // true.
        for (final Item9 stored : this.items) {
            if (stored == null) {
                return true;
            }
            // A stack only takes the item whole: 5 more units on a stack of 98 with a maximum of
            // 100 do not fit.
            if (stored.canStackWith(item) && stored.getQuantity() + item.getQuantity() <= stored.getMaxQuantity()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Puts the item at an empty position, or adds its units to the stack there when they stack and
     * the stack has room for all of them.
     */
    @Override
    public boolean insertAt(final Item9 item, final byte index) {
        if (!this.enabled || item == null || !this.valid(index)) {
            return false;
        }
        final Item9 stored = this.items[index];
        if (stored == null) {
            this.items[index] = item;
            // Only a newly placed item gets its position. When its units join a stack, the given
            // item itself is not stored.
            item.setPosition(index);
            return true;
        }
        if (stored.canStackWith(item) && stored.getQuantity() + item.getQuantity() <= stored.getMaxQuantity()) {
            stored.setQuantity((short) (stored.getQuantity() + item.getQuantity()));
            return true;
        }
        return false;
    }

    /**
     * Takes the item out of the given position, if it is there.
     */
    @Override
    public boolean removeAt(final Item9 item, final byte index) {
        // Matched by unique id, so another instance carrying the same id still removes the stored
        // item.
        if (item == null || !this.valid(index) || this.items[index] == null || this.items[index].getUniqueId() != item.getUniqueId()) {
            return false;
        }
        this.items[index] = null;
        return true;
    }

    @Override
    public boolean removeItem(final Item9 item) {
        if (item == null) {
            return false;
        }
        final byte i = this.indexOf(item.getUniqueId());
        return i >= 0 && this.removeAt(item, i);
    }
}
