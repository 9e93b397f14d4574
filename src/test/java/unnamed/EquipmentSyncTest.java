package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class EquipmentSyncTest {

    /**
     * Each entry holds a single item, so a position stands for one item.
     */
    private static InventoryEntry entry(short position, long uid) {
        InventoryEntry entry = new InventoryEntry();
        entry.position = position;
        entry.item.id = uid;
        entry.item.quantity = 1;
        return entry;
    }

    @Test
    void theServersEquipmentIsWornAtItsPositions() {
        EntryContainer record = new EntryContainer();
        record.entries.add(entry((short) 6, 70L));
        // The record lists position 6 before 2, so the checks below can tell record order from
        // position order.
        record.entries.add(entry((short) 2, 71L));
        EquipmentInventory equipment = new EquipmentInventory();
        List<Short> told = new ArrayList<>();
        equipment.addObserver(event -> told.add(((ItemEvent2) event).getPosition()));

        equipment.fromRaw(record);

        assertEquals(70L, equipment.getFromPosition((short) 6).getUniqueId());
        List<Long> worn = new ArrayList<>();
        for (Item9 item : equipment) {
            worn.add(item.getUniqueId());
        }
        // Iteration goes by position, lowest first, not by the order of the record.
        assertEquals(List.of(71L, 70L), worn);
        // Observers are told in record order, one event per entry.
        assertEquals(List.of((short) 6, (short) 2), told);
    }

    @Test
    void currentEquipmentDataIsReadBack() {
        Equipment written = new Equipment();
        written.equipment.entries.add(entry((short) 6, 70L));
        ByteBuffer buffer = ByteBuffer.allocate(written.size());
        assertTrue(written.write(buffer));
        buffer.flip();

        Equipment read = new Equipment();
        // Equipment is decoded with version 10036004 and must come back as written.
        assertTrue(read.decode(buffer, 10036004));
        assertEquals(1, read.equipment.entries.size());
        assertEquals(70L, read.equipment.entries.get(0).item.id);
        assertEquals(6, read.equipment.entries.get(0).position);
    }

    @Test
    void aTakenPositionRefusesAnotherItem() {
        EquipmentInventory equipment = new EquipmentInventory();
        equipment.putAt(new Item9(1L), (short) 3);

        // A taken position refuses the second item and keeps the first.
        assertThrows(IllegalArgumentException.class, () -> equipment.putAt(new Item9(2L), (short) 3));
        assertEquals(1L, equipment.getFromPosition((short) 3).getUniqueId());
    }
}
