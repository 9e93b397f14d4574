package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class RequiredItemConditionTest {
    private static Item9 item(long uniqueId, int referenceId, int quantity) {
        ReferenceItem reference = new ReferenceItem();
        reference.setItemId(referenceId);
        Item9 item = new Item9(uniqueId);
        item.setItemBase(reference);
        item.setQuantity((short) quantity);
        return item;
    }

    @Test
    void aRequiredItemInThePlayersBagsMeetsTheCondition() throws Exception {
        ActiveManager player = new ActiveManager();
        ItemBounds bag = new ItemBounds(1L, 5);
        player.getBags().addBag(bag);
        Item9 carried = item(7L, 42, 3);
        bag.addItemAt(carried, (short) 2);

        // The condition is met if any listed reference is carried. Here 41 is not, but 42 is.
        assertTrue(new ItemCondition(1, "key", 1, "", new int[] {41, 42}).matches(player));
        assertSame(carried, new ItemCondition(1, "key", 1, "", new int[] {42}).findMatchingItem(player));
        assertFalse(new ItemCondition(1, "key", 1, "", new int[] {43}).matches(player));
        // An empty reference list is met without any item.
        assertTrue(new ItemCondition(1, "free", 1, "", new int[0]).matches(player));
    }

    @Test
    void theBagsCountEveryItemOfAReference() throws Exception {
        ActiveManager player = new ActiveManager();
        ItemBounds bag = new ItemBounds(1L, 5);
        player.getBags().addBag(bag);
        bag.addItemAt(item(7L, 42, 3), (short) 0);
        // Stacks of the same reference add up: 3 + 2 = 5 for reference 42.
        bag.addItemAt(item(8L, 42, 2), (short) 1);
        bag.addItemAt(item(9L, 50, 1), (short) 2);

        assertEquals(5, player.getInventory().getItemQuantity(42));
        assertEquals(0, player.getInventory().getItemQuantity(51));
        // A reference that is not carried gives null.
        assertNull(player.getInventory().getItemById(51));
    }
}
