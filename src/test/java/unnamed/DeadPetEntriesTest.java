package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The entries of the bags carry each item's pet record, which tells a dead pet (what the dead
 * state reduction item asks for) from a living one.
 */
class DeadPetEntriesTest {

    /**
     * The pet record's value is the health; 0 marks the pet as dead.
     */
    private static Item9 pet(final long uid, final int health) {
        final Item9 item = new Item9(uid);
        final Query record = new Query();
        record.value = health;
        item.setItemData(record);
        return item;
    }

    @Test
    void theEntriesTellDeadPetsFromLivingOnesAndOtherItems() throws InventoryException {
        // Slot 1 of the four is left empty, so each entry's position is its slot and not its index
        // in the list.
        final ItemBounds bag = new ItemBounds(9101L, 4);
        bag.addItemAt(pet(910101L, 0), (short) 0);
        bag.addItemAt(pet(910102L, 35), (short) 2);
        bag.addItemAt(new Item9(910103L), (short) 3);
        final AbstractItemContainer bags = new AbstractItemContainer();
        bags.addBag(bag);

        final List<InventoryEntry> entries = new PlayerInventory(bags).getEntries();

        assertEquals(3, entries.size());
        assertEquals(0, entries.get(0).position);
        assertEquals(910101L, entries.get(0).item.id);
        assertTrue(entries.get(0).getCondition().isDead());
        assertEquals(2, entries.get(1).position);
        assertFalse(entries.get(1).getCondition().isDead());
        // An item with no pet record has no condition at all, rather than a living one.
        assertNull(entries.get(2).getCondition());
    }
}
