package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class TemporaryInventorySlotsTest {
    /**
     * Records added and removed items; the other callbacks are ignored.
     */
    static final class Heard implements StateListener {
        final List<Item9> added = new ArrayList<>();
        final List<Item9> removed = new ArrayList<>();

        @Override
        public void onStateA(Item9 item) {
            added.add(item);
        }

        @Override
        public void onStateB(Item9 item) {
            removed.add(item);
        }

        @Override
        public void onStateC(Item9 item) {
        }

        @Override
        public void onOk() {
        }
    }

    @Test
    void itemsTakeTheFirstFreeSlotsUntilTheWindowIsFull() {
        // The cast checks that the type's factory builds a TemporaryInventory.
        TemporaryInventory inventory = (TemporaryInventory) InventoryType.TEMPORARY_INVENTORY.createInventory();
        Heard heard = new Heard();
        inventory.addListener(heard);

        for (int i = 0; i < TemporaryInventory.SLOT_COUNT; ++i) {
            assertTrue(inventory.add(new Item9(100L + i)));
        }

        assertTrue(inventory.isFull());
        // Once full, add returns false and notifies nobody; the added list stays at 10, which is
        // SLOT_COUNT.
        assertFalse(inventory.add(new Item9(999L)));
        // Items take the first free slot in order, so slot 4 holds 100 + 4 = 104.
        assertEquals(104L, inventory.getByShortId((short) 4).getUniqueId());
        // Lookups by short slot id and by long unique id return the same object.
        assertSame(inventory.getByShortId((short) 9), inventory.getByLongId(109L));
        assertEquals(10, heard.added.size());
    }

    @Test
    void clearingTellsEachItemTakenOut() {
        TemporaryInventory inventory = new TemporaryInventory();
        Heard heard = new Heard();
        inventory.addListener(heard);
        Item9 item = new Item9(5L);
        inventory.add(item);

        // clear reports every item it takes out to the listeners.
        inventory.clear();

        assertTrue(inventory.isEmpty());
        // The freed slot 0 holds nothing.
        assertNull(inventory.getByShortId((short) 0));
        assertEquals(List.of(item), heard.removed);
    }
}
