package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * The player's items as the server's item operations see them: items found by their unique id in
 * whichever bag holds them, and bags found by their id. It works on the player's bags (the
 * AbstractItemContainer of ActiveManager.getBags).
 */
public class PlayerInventory {
    private static final Logger logger = Logger.getLogger(PlayerInventory.class);

    private final AbstractItemContainer bags;

    public PlayerInventory(final AbstractItemContainer bags) {
        this.bags = bags;
    }

    /**
     * The item of this unique id in any bag; null when no bag holds it (or it is not an
     * inventory item).
     */
    public InventoryItem getItem(final long uniqueId) {
        final Item9 item = this.bags.getItem(uniqueId);
        // An item of another kind counts as absent, the same as a missing one.
        return (item instanceof InventoryItem) ? (InventoryItem) item : null;
    }

    /**
     * The item of this unique id in any bag (getItem), under the name the item actions call.
     */
    public InventoryItem findItem(final long uniqueId) {
        return this.getItem(uniqueId);
    }

    /**
     * The first item, bag after bag, that is an instance of this reference item; null when no bag
     * holds one.
     */
    public Item9 getItemById(final int referenceId) {
        // Bags come in the container's order, so with several matches the item of the earlier bag
        // is returned.
        for (final Item9 item : this.bags.getItems()) {
            if (item.getReferenceId() == referenceId) {
                return item;
            }
        }
        return null;
    }

    /**
     * The first item that is an instance of this reference item (getItemById).
     */
    public Item9 getByRefId(final int referenceId) {
        return this.getItemById(referenceId);
    }

    /**
     * The first item that is an instance of this reference item in the bag of this id, or in any
     * bag for TemplateConstants.ALL; null when there is none.
     */
    public Item9 findByRefId(final int referenceId, final long bagId) {
        // ALL stands for every bag, so it is tested before any bag lookup.
        if (bagId == TemplateConstants.ALL) {
            return this.getItemById(referenceId);
        }
        final ItemBounds bag = this.bags.getBounds(bagId);
        // An unknown bag id gives null, the same as a bag without the item.
        if (bag == null) {
            return null;
        }
        for (short position = 0; position < bag.getCapacity(); ++position) {
            final Item9 item = bag.getItemAt(position);
            // Empty positions hold null and are passed over.
            if (item != null && item.getReferenceId() == referenceId) {
                return item;
            }
        }
        return null;
    }

    /**
     * The items of the bags, bag after bag, each as an entry of its position in its bag and its
     * raw record (InventoryEntry).
     */
    public List<InventoryEntry> getEntries() {
        final List<InventoryEntry> entries = new ArrayList<InventoryEntry>();
        for (final ItemBounds bag : this.bags) {
            for (short position = 0; position < bag.getCapacity(); ++position) {
                final Item9 item = bag.getItemAt(position);
                if (item != null) {
                    final InventoryEntry entry = new InventoryEntry();
                    // Positions count within each bag, so entries from two bags may share a
                    // position.
                    entry.position = position;
                    item.copyInto(entry.item);
                    entries.add(entry);
                }
            }
        }
        return entries;
    }

    /**
     * The positions left empty, all bags together.
     */
    public int getFreeSlotCount() {
        int free = 0;
        for (final ItemBounds bag : this.bags) {
            // Capacity minus the items held, per bag; e.g. a bag of 20 holding 5 and a bag of 30
            // holding 30 give 15.
            free += bag.getCapacity() - bag.size();
        }
        return free;
    }

    /**
     * How many of this reference item the bags hold: the quantities of its items added up.
     */
    public int getItemQuantity(final int referenceId) {
        int quantity = 0;
        for (final Item9 item : this.bags.getItems()) {
            if (item.getReferenceId() == referenceId) {
                // Quantities add up across all bags; e.g. stacks of 10 and 3 give 13.
                quantity += item.getQuantity();
            }
        }
        return quantity;
    }

    /**
     * Changes the item's quantity by delta in the bag that holds it; a stack brought to zero goes
     * out of its bag. Nothing happens when no bag holds the item.
     */
    public void changeQuantity(final long uniqueId, final short delta) {
        // The bag is found from the item's uid, so the caller need not know which bag holds it.
        final ItemBounds bag = this.bags.getBoundsContaining(uniqueId);
        if (bag == null) {
            logger.warn("Aucun sac ne contient l'objet " + uniqueId);
            return;
        }
        // delta is a short, so one call changes a quantity by -32768 to 32767 at most.
        bag.updateQuantity(uniqueId, delta);
    }

    /**
     * Takes the item out of the bag that holds it; nothing happens when no bag holds it.
     */
    public void removeItem(final long uniqueId) {
        final ItemBounds bag = this.bags.getBoundsContaining(uniqueId);
        if (bag != null) {
            // A uid that no bag holds is passed over without a log, unlike changeQuantity, which
            // warns.
            bag.removeItem(uniqueId);
        }
    }

    /**
     * The bag of this id, as a place to put items at a position.
     */
    public Bag getBag(final long bagId) {
        // No lookup here: any id gives a Bag, and an unknown one shows up only in addItem.
        return new Bag(bagId);
    }

    /**
     * One of the player's bags, by its id.
     */
    public final class Bag {
        private final long bagId;

        Bag(final long bagId) {
            this.bagId = bagId;
        }

        /**
         * Puts the item at the position of the bag (stacking on the same item there when it has
         * room). An unknown bag or a position that cannot take the item is logged and the item
         * is not added.
         */
        public void addItem(final InventoryItem item, final short position) {
            // The bag is looked up on every add, not when the Bag was made.
            final ItemBounds bag = PlayerInventory.this.bags.getBounds(this.bagId);
            if (bag == null) {
                logger.error("Sac inconnu " + this.bagId + " pour l'objet " + item.getUniqueId());
                return;
            }
            try {
                bag.addItemAt(item, position);
            } catch (final InventoryException e) {
                logger.error("Ajout impossible de l'objet " + item.getUniqueId(), e);
            }
        }
    }
}
