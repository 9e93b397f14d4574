package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The server's changes to the temporary inventory are applied to it through its wrapper: an added
 * item takes a place, a clear empties it (InventoryWrapper, Change.apply).
 */
class TemporaryInventoryChangesTest {

   @Test
   void addedItemsTakeAPlaceAndAClearEmptiesTheInventory() {
      final TemporaryInventory inventory = new TemporaryInventory();
      // The wrapper applies changes to the inventory passed in, so checks read that inventory
      // directly.
      final InventoryWrapper wrapper = new InventoryWrapper(inventory);
      wrapper.onAddItem(new Item9(5L));
      wrapper.onAddItem(new Item9(6L));
      assertEquals(6L, inventory.getByLongId(6L).getUniqueId());

      // The empty payload applied through the wrapper clears the wrapped inventory.
      EmptyPayload.INSTANCE.apply(wrapper);
      assertTrue(inventory.isEmpty());
   }
}
