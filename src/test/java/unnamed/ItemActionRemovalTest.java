package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * An item action used on an item of the bags takes one unit of it out, on the game's next tick.
 */
class ItemActionRemovalTest {

   /**
    * GameContext is a shared singleton, so each test uses its own bag id and item uid to keep
    * their bags apart.
    */
   private static Item9 putInBags(final long bagId, final long uid, final int quantity) throws InventoryException {
      final ItemBounds bag = new ItemBounds(bagId, 4);
      final Item9 item = new Item9(uid);
      item.setQuantity((short) quantity);
      bag.addItemAt(item, (short) 0);
      GameContext.getInstance().getLocalPlayer().getBags().addBag(bag);
      return item;
   }

   @Test
   void aUsedItemLosesOneUnitOnTheNextTick() throws InventoryException {
      final Item9 potion = putInBags(7001L, 700101L, 2);

      // matches only queues the removal; the quantity stays 2 until the tick.
      assertTrue(new ItemUseAction(1).matches(potion));
      assertEquals(2, potion.getQuantity());

      GameContext.getInstance().tick(0L);
      assertEquals(1, potion.getQuantity());

      assertTrue(new ItemUseAction(1).matches(potion));
      GameContext.getInstance().tick(0L);
      // With its last unit gone, the item leaves the bags instead of staying at quantity 0.
      assertNull(GameContext.getInstance().getLocalPlayer().getBags().getItem(700101L));
   }

   @Test
   void anItemOutsideTheBagsIsRefusedAndNothingIsQueued() throws InventoryException {
      final Item9 kept = putInBags(7002L, 700201L, 3);
      final Item9 stranger = new Item9(700299L);

      // A refused item queues nothing, so the next tick leaves the kept stack at 3.
      assertFalse(new ItemUseAction(1).matches(stranger));
      GameContext.getInstance().tick(0L);
      assertEquals(3, kept.getQuantity());
   }
}
