package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class FightCellsTest {

   @Test
   void distanceOnTheBoardIsTheSumOfTheGaps() {
      final CellPosition from = new CellPosition(2, 3, (short) 5);
      // |2 - (-1)| + |3 - 7| = 3 + 4 = 7. The height 5 is not counted.
      assertEquals(7, from.distanceTo(new CellPosition(-1, 7)));
      assertEquals(7, from.distanceTo(new int[] { -1, 7 }));
      // Only x and y count, so the same cell at height -4 is at distance 0.
      assertEquals(0, from.distanceTo(new CellPosition(2, 3, (short) -4)));
   }

   @Test
   void aStepInTheDirectionTowardACellLeadsToIt() {
      final CellPosition from = new CellPosition(0, 0);
      final CellPosition to = new CellPosition(3, 3);
      final Direction direction = from.directionTo(to);
      from.translate(direction);
      // One diagonal step from (0,0) toward (3,3) lands on (1,1). The distance left is 2 + 2 = 4.
      assertTrue(from.isAt(1, 1));
      assertEquals(4, from.distanceTo(to));
      // Cells that differ only in height have no direction between them.
      assertNull(to.directionTo(new CellPosition(3, 3, (short) 2)));
   }

   @Test
   void characteristicsAreFoundByTheirIdAndUnknownIdsByNone() {
      for (final FighterCharacteristic type : FighterCharacteristic.values()) {
         assertSame(type, FighterCharacteristic.fromId(type.getId()));
      }
      // An id one past the largest, and a negative id, both give null.
      assertNull(FighterCharacteristic.fromId((byte) (FighterCharacteristic.maxId() + 1)));
      assertNull(FighterCharacteristic.fromId((byte) -1));
   }
}
