package unnamed;

import java.util.ArrayList;

/**
 * A bag: a fixed number of positions, each empty or holding one stack of items. Items come in at
 * a given position or at the best one (stacks of the same item first, then the first free
 * position), and go out by their unique id. It is the group a bag inventory (BagInventoryModel)
 * holds, and registers that inventory as its key.
 */
public class ItemBounds implements GroupRepository {

    private final long id;
    /**
     * Not final, because setCapacity swaps in a resized array. Null marks a free position.
     */
    private Item9[] items;
    private final ArrayList<Key> keys = new ArrayList<>();

    public ItemBounds(final long id, final int capacity) {
        this.id = id;
        this.items = new Item9[capacity];
    }

    public long getId() {
        return this.id;
    }

    public int getCapacity() {
        return this.items.length;
    }

    /**
     * Changes the number of positions; the items past the new end are dropped.
     */
    public void setCapacity(final int capacity) {
        // Growing pads the new positions with null (free). A negative capacity throws
        // NegativeArraySizeException.
        this.items = java.util.Arrays.copyOf(this.items, capacity);
    }

    /**
     * The number of stacks held.
     */
    public int size() {
        int count = 0;
        for (final Item9 item : this.items) {
            if (item != null) {
                ++count;
            }
        }
        return count;
    }

    public boolean isFull() {
        // A bag of capacity 0 counts as full.
        return this.size() == this.items.length;
    }

    public Item9 getItemAt(final short position) {
        // Out-of-range positions, negative ones included, give null instead of throwing.
        return (position < 0 || position >= this.items.length) ? null : this.items[position];
    }

    public Item9 getItem(final long uniqueId) {
        final int position = this.positionOf(uniqueId);
        return (position < 0) ? null : this.items[position];
    }

    public boolean contains(final long uniqueId) {
        return this.positionOf(uniqueId) >= 0;
    }

    /**
     * The position of the item of the given unique id, or -1.
     */
    public int positionOf(final long uniqueId) {
        // Linear scan; the first position holding that unique id wins.
        for (int i = 0; i < this.items.length; ++i) {
            if (this.items[i] != null && this.items[i].getUniqueId() == uniqueId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Puts the item at the position: in it when it is free, or onto the stack there when the item
     * stacks with it and the stack has room for all of it.
     *
     * @throws InventoryException when the position does not exist or cannot take the item
     */
    public void addItemAt(final Item9 item, final short position) throws InventoryException {
        if (position < 0 || position >= this.items.length) {
            throw new InventoryException("Position " + position + " hors du sac " + this.id);
        }
        final Item9 stored = this.items[position];
        if (stored == null) {
            this.items[position] = item;
            item.setPosition(position);
            return;
        }
        // A merge happens only when the whole quantity fits: a stack of 8 with a maximum of 10
        // takes 2 more but not 3.
        if (stored.canStackWith(item) && stored.getQuantity() + item.getQuantity() <= stored.getMaxQuantity()) {
            // The incoming item is absorbed, not stored, and its own position and quantity stay as
            // they were.
            stored.setQuantity((short) (stored.getQuantity() + item.getQuantity()));
            return;
        }
        throw new InventoryException("Position " + position + " du sac " + this.id + " occupée");
    }

    /**
     * Adds the item: its units first fill the stacks of the same item that have room, the rest
     * goes to the first free position. Nothing changes when the bag cannot take all of it.
     *
     * @throws InventoryException when the bag has no room for the whole item
     */
    public void addItem(final Item9 item) throws InventoryException {
        // room and free are gathered before any change, which is what lets the refusal below leave
        // every stack untouched.
        int room = 0;
        int free = -1;
        final ArrayList<Item9> stacks = new ArrayList<>();
        for (int i = 0; i < this.items.length; ++i) {
            final Item9 stored = this.items[i];
            if (stored == null) {
                if (free < 0) {
                    free = i;
                }
            } else if (stored.canStackWith(item) && stored.getQuantity() < stored.getMaxQuantity()) {
                stacks.add(stored);
                room += stored.getMaxQuantity() - stored.getQuantity();
            }
        }
        // A free position takes any remainder, so only a bag with neither enough room nor a free
        // position refuses.
        if (room < item.getQuantity() && free < 0) {
            throw new InventoryException("Le sac " + this.id + " est plein");
        }
        int left = item.getQuantity();
        // Stacks fill in position order. Example: with rooms of 3 and 2 and an item of 7, both
        // stacks fill and 2 units go to the free position.
        for (final Item9 stored : stacks) {
            if (left == 0) {
                break;
            }
            final int moved = Math.min(left, stored.getMaxQuantity() - stored.getQuantity());
            stored.setQuantity((short) (stored.getQuantity() + moved));
            left -= moved;
        }
        // When left is 0 the incoming item is stored nowhere, and its quantity is left unchanged.
        if (left > 0) {
            item.setQuantity((short) left);
            this.items[free] = item;
            item.setPosition((short) free);
        }
    }

    /**
     * Changes the quantity of the item by {@code delta}; a stack brought to zero or less goes out.
     * Returns false when the bag does not hold the item.
     */
    public boolean updateQuantity(final long uniqueId, final short delta) {
        final int position = this.positionOf(uniqueId);
        if (position < 0) {
            return false;
        }
        final Item9 item = this.items[position];
        // The sum is taken as an int, so a short delta cannot wrap here: 5 plus -7 gives -2 and
        // the stack goes out.
        final int quantity = item.getQuantity() + delta;
        if (quantity <= 0) {
            this.items[position] = null;
        } else {
            // The quantity is capped at the stack maximum: 9 plus 4 on a stack with a maximum of
            // 10 gives 10.
            item.setQuantity((short) Math.min(quantity, item.getMaxQuantity()));
        }
        return true;
    }

    /**
     * Takes the item out; returns it, or null when the bag does not hold it.
     */
    public Item9 removeItem(final long uniqueId) {
        final int position = this.positionOf(uniqueId);
        if (position < 0) {
            return null;
        }
        final Item9 item = this.items[position];
        // The removed item's own position field is not reset.
        this.items[position] = null;
        return item;
    }

    public void clear() {
        java.util.Arrays.fill(this.items, null);
    }

    @Override
    public Item9 findById(final long uniqueId) {
        return this.getItem(uniqueId);
    }

    /** The item at the position given as the alias. */
    @Override
    public Item9 findByCode(final byte alias) {
        // A negative byte alias lands out of range and gives null.
        return this.getItemAt(alias);
    }

    @Override
    public boolean register(final Key key) {
        // This is an ArrayList, so the same key can be added twice; unregister drops one copy per
        // call.
        return this.keys.add(key);
    }

    @Override
    public boolean unregister(final Key key) {
        return this.keys.remove(key);
    }

    /** No caller reads a descriptor (GroupDescriptor). */
    @Override
    public GroupDescriptor getDescriptor() {
        return null;
    }

    /** Visits the items held; false as soon as the acceptor stops the visit. */
    @Override
    public boolean accepts(final Acceptor<Item9> acceptor) {
        for (final Item9 item : this.items) {
            // Empty positions are skipped, and items come in position order.
            if (item != null && !acceptor.accept(item)) {
                return false;
            }
        }
        return true;
    }
}
