package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Targets sort by level (Comparators): lowest first ascending, highest first descending, nulls
 * first ascending.
 */
class TargetOrderTest {

   /**
    * Only the level is set; it is the sole sort key checked here.
    */
   private static TargetData target(final int level) {
      final TargetData target = new TargetData();
      target.level = level;
      return target;
   }

   @Test
   void targetsSortByLevel() {
      final TargetData low = target(1);
      final TargetData mid = target(5);
      final TargetData high = target(9);
      // The null entry checks that both comparators accept nulls.
      final List<Target> targets = new ArrayList<Target>(Arrays.<Target>asList(mid, null, high, low));
      targets.sort(Comparators.ASCENDING);
      assertNull(targets.get(0));
      assertEquals(Arrays.<Target>asList(null, low, mid, high), targets);
      // Descending is the exact reverse of ascending, null included, so null ends up last.
      targets.sort(Comparators.DESCENDING);
      assertEquals(Arrays.<Target>asList(high, mid, low, null), targets);
   }
}
