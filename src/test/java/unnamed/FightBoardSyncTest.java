package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;

class FightBoardSyncTest {

   /**
    * A short state, then a long fight id: 2 + 8 = 10 bytes. The buffer is flipped so reading
    * starts at the state.
    */
   private static ByteBuffer content(final short state, final long fightId) {
      final ByteBuffer buffer = ByteBuffer.allocate(10);
      buffer.putShort(state).putLong(fightId);
      buffer.flip();
      return buffer;
   }

   @Test
   void aClosedStateMakesTheElementSolidAndForcesItsTransparency() {
      final SyncedBoardElement element = new SyncedBoardElement();
      // State 1 closes the element. It then blocks movement and line of sight, and its
      // transparency is forced.
      new ObjectSyncState(element, 10).read(content((short) 1, 42L), 10);
      assertEquals(1, element.getState());
      assertEquals(42L, element.itemId);
      assertTrue(element.isBlockingMovements());
      assertTrue(element.isBlockingLineOfSight());
      assertEquals(TransMode.FORCE_TRANS, element.transMode);
   }

   @Test
   void anUnknownStateChangesNothingButTheState() {
      final SyncedBoardElement element = new SyncedBoardElement();
      // State 7 is stored, but blocking and transparency keep their defaults.
      new ObjectSyncState(element, 10).read(content((short) 7, 3L), 10);
      assertEquals(7, element.getState());
      assertFalse(element.isBlockingMovements());
      assertFalse(element.isBlockingLineOfSight());
      assertEquals(TransMode.NORMAL, element.transMode);
   }
}
