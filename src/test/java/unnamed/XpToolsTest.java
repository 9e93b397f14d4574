package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.Test;

class XpToolsTest {

   /**
    * The tools print to System.err. The old stream is put back in a finally block, even if the
    * tool throws, so later output is not captured.
    */
   private static List<String> rowsOf(Runnable tool) {
      PrintStream err = System.err;
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      System.setErr(new PrintStream(out, true));
      try {
         tool.run();
      } finally {
         System.setErr(err);
      }
      return out.toString().lines().toList();
   }

   @Test
   void xpTablePrintsTheTotalOfEachLevel() {
      List<String> rows = rowsOf(() -> XpTable.main(new String[0]));
      // One row before the 200 levels, so row n is level n.
      assertEquals(201, rows.size());
      // Level 1 starts at 0; level 2 at 101.5 rounded to the ten; level 3 adds
      // (200 + 1.5 x 2^2.2) x (2 + 2 + 0.0005 x 2^2.7) = 830.6, 930.6 in all.
      assertEquals("1 ; 0", rows.get(1));
      assertEquals("2 ; 100", rows.get(2));
      assertEquals("3 ; 930", rows.get(3));
   }

   @Test
   void idCodecPrintsTheOldAndNewBoundsSideBySide() {
      List<String> rows = rowsOf(() -> IdCodec.main(new String[0]));
      assertEquals(201, rows.size());
      // The new curve at level 2 is 2^0.8: 100 + 206.89 x 1.741 = 460.2.
      assertEquals("1;0;100;0;100", rows.get(1));
      assertEquals("2;100;930;100;460", rows.get(2));
      // The last level reads its own bound as its max.
      String[] last = rows.get(200).split(";");
      // The old bound and max are columns 1 and 2, the new ones 3 and 4; at level 200 each pair is
      // equal.
      assertEquals(last[1], last[2]);
      assertEquals(last[3], last[4]);
   }

   @Test
   void levelTableMapsTotalsBackToLevels() {
      ValueCodec table = ExperienceTable.getInstance();
      // 1650 is the lowest total read as level 3; one less still reads 2.
      assertEquals(3, table.readShortFor(1650L));
      assertEquals(2, table.readShortFor(1649L));
      // Totals past the table stop at the last level, 200.
      assertEquals(200, table.readShortFor(Long.MAX_VALUE));
      // 0.5 is exact in float, so the comparison needs no delta.
      assertEquals(0.5F, table.readFloat((short) 1, 775L));
   }
}
