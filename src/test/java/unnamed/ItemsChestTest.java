package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * A chest (SlotBank) spread over compartments (Slot): global positions, stacking, best position.
 */
class ItemsChestTest {

   @SuppressWarnings("rawtypes")
   private static ItemBase reference(final int id, final boolean stackable, final short maxStack) {
      // A null kind is enough for the chest operations tested here.
      final ItemBase base = new ItemBase() {
         @Override
         public ReferenceItemKind getKind() {
            return null;
         }
      };
      base.setItemId(id);
      base.setStackable(stackable);
      base.setMaxStack(maxStack);
      return base;
   }

   private static Item9 item(final long uid, final ItemBase base, final int quantity) {
      final Item9 item = new Item9(uid);
      item.setItemBase(base);
      item.setQuantity((short) quantity);
      return item;
   }

   /** Compartments of 4 and 6 positions: global positions 0-3 and 4-9. */
   private static SlotBank chest() {
      final SlotBank chest = new SlotBank();
      chest.addSlot(new Slot((byte) 0, 4));
      chest.addSlot(new Slot((byte) 1, 6));
      return chest;
   }

   @Test
   void globalPositionsRunThroughTheCompartmentsInOrder() {
      final SlotBank chest = chest();
      final Item9 sword = item(11L, reference(100, false, (short) 1), 1);

      assertEquals(10, chest.getTotalCount());
      assertTrue(chest.insertAt(sword, (byte) 5));
      // Global position 5 is local position 1 of compartment 1 (5 - 4 = 1).
      assertSame(sword, chest.getSlots().get(1).getItem((byte) 1));
      assertSame(sword, chest.getItem((byte) 5));
      assertEquals(5, chest.indexOf(11L));
      assertSame(sword, chest.findById(11L));
      assertEquals(-1, chest.indexOf(12L));
      // With position 5 taken, the first empty position is still 0.
      assertEquals(0, chest.findFirstEmptyIndex());
   }

   @Test
   void stacksJoinUpToTheReferenceItemsMaxStack() {
      final SlotBank chest = chest();
      final ItemBase potion = reference(200, true, (short) 10);
      final Item9 stack = item(21L, potion, 7);
      assertTrue(chest.insertAt(stack, (byte) 2));

      // 7 + 3 = 10 fills the stack exactly to maxStack, so the merge is accepted.
      assertTrue(chest.insertAt(item(22L, potion, 3), (byte) 2));
      assertEquals(10, stack.getQuantity());
      // Any unit past maxStack refuses the whole insert and leaves the stack unchanged.
      assertFalse(chest.insertAt(item(23L, potion, 1), (byte) 2));
      assertEquals(10, stack.getQuantity());
   }

   @Test
   void bestPositionPrefersAStackThatTakesTheWholeAmount() {
      final SlotBank chest = chest();
      final ItemBase potion = reference(200, true, (short) 10);
      // The stack at 1 has room for 1 unit; the stack at 6 has room for 8.
      chest.insertAt(item(31L, potion, 9), (byte) 1);
      chest.insertAt(item(32L, potion, 2), (byte) 6);

      // Position 0 is empty, but the stack at 6 takes all 5 units.
      assertEquals(6, chest.findBestIndex(item(33L, potion, 5), (short) 5));
      // No stack takes 9 units: the last stack with room is kept as fallback over position 0.
      assertEquals(6, chest.findBestIndex(item(34L, potion, 9), (short) 9));
      // An item of another reference only finds the first empty position.
      assertEquals(0, chest.findBestIndex(item(35L, reference(300, true, (short) 10), 1), (short) 1));
   }

   @Test
   void aDisabledCompartmentTakesNothing() {
      final SlotBank chest = chest();
      chest.getSlots().get(0).setEnabled(false);
      final Item9 ring = item(41L, reference(400, false, (short) 1), 1);

      // Position 1 lies in the disabled compartment 0. The chest as a whole still reports enabled
      // while compartment 1 is.
      assertFalse(chest.insertAt(ring, (byte) 1));
      assertNull(chest.getItem((byte) 1));
      assertTrue(chest.isEnabled());
      assertTrue(chest.insertAt(ring, (byte) 4));
      assertTrue(chest.removeAt(ring, (byte) 4));
      assertFalse(chest.contains(ring));
   }
}
