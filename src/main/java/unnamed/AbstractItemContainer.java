package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A character's bags, by container id: items are found by their unique id in whichever bag holds
 * them. It is also the registry the bags are looked up in, by their id or by an item they hold,
 * and the bags seen as one inventory (BagCache) that the view of all bags (AllBagsView) shows.
 */
public class AbstractItemContainer implements Iterable<ItemBounds>, BagCache {

    /**
     * The LinkedHashMap keeps bags in the order added, so iteration, getItems and the unique-id
     * search go bag by bag in that order.
     */
    private final Map<Long, ItemBounds> bags = new LinkedHashMap<>();
    private final BagInventoryModel bagInventory = new BagInventoryModel();
    /** Told of each bag put in or taken out, in the order added. */
    private final ArrayList<ListenerHandle> listeners = new ArrayList<>();

    /** Adds the listener unless it is already told. */
    public void addListener(final ListenerHandle listener) {
        // contains uses equals, so an equal listener counts as already added.
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public void removeListener(final ListenerHandle listener) {
        this.listeners.remove(listener);
    }

    private void fireBagChanged(final ItemBounds bag) {
        // The copy lets a listener add or remove listeners during the call without a
        // ConcurrentModificationException.
        for (final ListenerHandle listener : new ArrayList<>(this.listeners)) {
            listener.onBagChanged(bag);
        }
    }

    public void addBag(final ItemBounds bag) {
        // A bag with an id already present replaces the earlier one in the map and keeps its place
        // in the order.
        this.bags.put(bag.getId(), bag);
        this.bagInventory.addBag(bag);
        // Listeners are told only after both the map and the inventory have changed.
        fireBagChanged(bag);
    }

    public ItemBounds removeBag(final long containerId) {
        // An unknown id gives null, and no listener is told.
        final ItemBounds removed = this.bags.remove(containerId);
        if (removed != null) {
            this.bagInventory.removeBag(removed);
            fireBagChanged(removed);
        }
        return removed;
    }

    public void clear() {
        // The bags are copied before the map is cleared. Each bag is then reported on its own,
        // while the map is already empty.
        final ArrayList<ItemBounds> removed = new ArrayList<>(this.bags.values());
        this.bags.clear();
        for (final ItemBounds bag : removed) {
            this.bagInventory.removeBag(bag);
            fireBagChanged(bag);
        }
    }

    public int size() {
        return this.bags.size();
    }

    @Override
    public BagInventory getBagInventory() {
        return this.bagInventory;
    }

    /** The bag of this container id, null when there is none. */
    public ItemBounds getBounds(final long containerId) {
        return this.bags.get(containerId);
    }

    /** The bag holding the item of this unique id, null when no bag holds it. */
    public ItemBounds getBoundsContaining(final long uniqueId) {
        // The search is linear; the first bag, in the order added, that holds the id wins.
        for (final ItemBounds bag : this.bags.values()) {
            if (bag.contains(uniqueId)) {
                return bag;
            }
        }
        return null;
    }

    /** The item of this unique id in any bag, null when no bag holds it. */
    public Item9 getItem(final long uniqueId) {
        final ItemBounds bag = this.getBoundsContaining(uniqueId);
        return (bag == null) ? null : bag.getItem(uniqueId);
    }

    /** The item of this unique id in any bag (getItem), null when no bag holds it. */
    public Item9 findById(final long uniqueId) {
        return this.getItem(uniqueId);
    }

    public Item9 findItem(final long uniqueId) {
        return this.getItem(uniqueId);
    }

    public Item9 findItemByUid(final long uniqueId) {
        return this.getItem(uniqueId);
    }

    public Item9 getFromUid(final long uniqueId) {
        return this.getItem(uniqueId);
    }

    public Item9 getFromUniqueId(final long uniqueId) {
        return this.getItem(uniqueId);
    }

    /** The items of the bags (getItems) that the query accepts, in the same order. */
    public ArrayList<Item9> findAll(final Acceptor<? super Item9> query) {
        final ArrayList<Item9> found = new ArrayList<>();
        for (final Item9 item : getItems()) {
            if (query.accept(item)) {
                found.add(item);
            }
        }
        return found;
    }

    /** Every item of every bag, bag after bag. */
    public ArrayList<Item9> getItems() {
        final ArrayList<Item9> items = new ArrayList<>();
        for (final ItemBounds bag : this.bags.values()) {
            // Positions run from 0 to capacity minus one, and empty slots are skipped.
            for (short position = 0; position < bag.getCapacity(); ++position) {
                final Item9 item = bag.getItemAt(position);
                if (item != null) {
                    items.add(item);
                }
            }
        }
        return items;
    }

    @Override
    public Iterator<ItemBounds> iterator() {
        return this.bags.values().iterator();
    }
}
