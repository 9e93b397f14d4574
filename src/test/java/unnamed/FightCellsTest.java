package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class FightCellsTest {

   @Test
   void distanceOnTheBoardIsTheSumOfTheGaps() {
      final Point3 from = new Point3(2, 3, (short) 5);
      assertEquals(7, from.distanceTo(new Point3(-1, 7)));
      assertEquals(7, from.distanceTo(new int[] { -1, 7 }));
      assertEquals(0, from.distanceTo(new Point3(2, 3, (short) -4)));
   }

   @Test
   void aStepInTheDirectionTowardACellLeadsToIt() {
      final Point3 from = new Point3(0, 0);
      final Point3 to = new Point3(3, 3);
      final Direction direction = from.directionTo(to);
      from.translate(direction);
      assertTrue(from.isAt(1, 1));
      assertEquals(4, from.distanceTo(to));
      assertNull(to.directionTo(new Point3(3, 3, (short) 2)));
   }

   @Test
   void characteristicsAreFoundByTheirIdAndUnknownIdsByNone() {
      for (final StatType2 type : StatType2.values()) {
         assertSame(type, StatType2.fromId(type.getId()));
      }
      assertNull(StatType2.fromId((byte) (StatType2.maxId() + 1)));
      assertNull(StatType2.fromId((byte) -1));
   }
}
