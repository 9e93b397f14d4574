package unnamed;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class CompanionSlotTest {
    @Test
    void theItemGoesInTheSlotInPlaceOfTheOneThere() {
        CompanionState companion = new CompanionState(7L, (short) 1, (short) 2, "Pipo", "", true);
        ItemSlotEditor editor = new ItemSlotEditor(companion);
        Item9 first = new Item9();
        Item9 second = new Item9();

        // putItem returns the item the slot held: null for an empty slot, then the one replaced.
        assertNull(editor.putItem(3, companion.getInventory(), first));
        assertSame(first, editor.putItem(3, companion.getInventory(), second));
        assertSame(second, companion.getInventory().getItemAt((short) 3));
    }

    @Test
    void aSlotPastTheInventoryIsRefused() {
        CompanionState companion = new CompanionState();
        // The inventory has one slot per EquipSlot, so values().length is one past the last slot.
        int size = EquipSlot.values().length;
        assertThrows(IllegalArgumentException.class, () -> new ItemSlotEditor(companion).putItem(size, companion.getInventory(), new Item9()));
    }
}
