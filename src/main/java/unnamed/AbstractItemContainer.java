package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A character's bags, by container id: items are found by their unique id in whichever bag holds
 * them. It is also the registry the bags are looked up in, by their id or by an item they hold.
 */
public class AbstractItemContainer implements Iterable<ItemBounds> {

    private final Map<Long, ItemBounds> bags = new LinkedHashMap<>();

    public void addBag(final ItemBounds bag) {
        this.bags.put(bag.getId(), bag);
    }

    public ItemBounds removeBag(final long containerId) {
        return this.bags.remove(containerId);
    }

    public void clear() {
        this.bags.clear();
    }

    public int size() {
        return this.bags.size();
    }

    /** The bag of this container id, null when there is none. */
    public ItemBounds getBounds(final long containerId) {
        return this.bags.get(containerId);
    }

    /** The bag holding the item of this unique id, null when no bag holds it. */
    public ItemBounds getBoundsContaining(final long uniqueId) {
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

    /** Every item of every bag, bag after bag. */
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

    public ArrayList<Item9> getItems() {
        final ArrayList<Item9> items = new ArrayList<>();
        for (final ItemBounds bag : this.bags.values()) {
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
