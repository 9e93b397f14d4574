package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class ItemsLootAndSymbiotTest {

    @Test
    void lootIndexKeepsTheLowestLevelOfAnItemAndListsItOnceUnderItsKey() {
        final DropGroup group = new DropGroup();
        // Both of these rules list 4711 under key 900, with minimum levels 20 and 12 and rates 0.5
        // and 0.1.
        group.addRule(new ItemRule(900, new int[] {4711, 0}, 0.5f, 20, 40, 1, true));
        group.addRule(new ItemRule(900, new int[] {4711}, 0.1f, 12, 30, 3, true));
        group.addRule(new ItemRule(900, new int[] {4712}, 0.9f, 1, 10, 1, false));
        final ParsedResource file = new ParsedResource(31, Rank.MOB.getId());
        file.addState(group);
        // ItemIndex.INSTANCE sees these rules only through the resource put here; both are shared
        // across tests.
        ElementFilter3.getInstance().put(file.getId(), file);

        assertTrue(ItemIndex.INSTANCE.hasItems(900));
        final List<ItemRecord> items = ItemIndex.INSTANCE.getItems(900, 12);
        assertEquals(1, items.size());
        assertEquals(4711, items.get(0).getId());
        // The index keeps the lowest minimum level, 12, but the rate of the first rule added, 0.5.
        assertEquals(12, items.get(0).getMinLevel());
        assertEquals(0.5f, items.get(0).getRate());
        // Level 11 is below every minimum listed for 4711, so nothing comes back.
        assertTrue(ItemIndex.INSTANCE.getItems(900, 11).isEmpty());
        assertFalse(ItemIndex.INSTANCE.hasItems(901));
    }

    @Test
    void symbiotInventoryAppliesTheItemChangesItIsSent() {
        final SymbiotInventory inventory = new SymbiotInventory();
        final SymbiotItem summon = new SymbiotItem((short) 5, "Tofu", 30, 0L, (short) 10);
        final ItemEvent2 change = new ItemEvent2();

        change.set(null, ItemChangeType.ITEM_ADDED_AT, summon, (short) 2, (short) 0);
        assertTrue(inventory.apply(change));
        assertSame(summon, inventory.getSlot((byte) 2));

        // Removal finds the item itself, so position -1 still clears slot 2.
        change.set(null, ItemChangeType.ITEM_REMOVED, summon, (short) -1, (short) 0);
        assertTrue(inventory.apply(change));
        assertNull(inventory.getSlot((byte) 2));

        change.set(null, ItemChangeType.ITEM_QUANTITY_MODIFIED, summon, (short) 1, (short) 1);
        // A quantity change is not applied and puts nothing at slot 1.
        assertFalse(inventory.apply(change));
        assertNull(inventory.getSlot((byte) 1));
    }
}
