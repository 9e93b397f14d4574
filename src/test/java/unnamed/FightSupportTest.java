package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The fight code's support pieces: either-values, pool descriptions, layer ordering, parameter
 * copies and task states.
 */
class FightSupportTest {

   /** A sortable item with fixed layer flags. */
   private static final class Layered implements Sortable {
      /**
       * Only the layer flags vary between items, so only they can decide the order.
       */
      private final int flags;

      Layered(final int flags) {
         this.flags = flags;
      }

      @Override
      public int getLayerFlags() {
         return this.flags;
      }

      @Override
      public int getSortOrder() {
         // Every item returns 0, so no item is placed by sort order.
         return 0;
      }
   }

   @Test
   void leftValuesKeepsOnlyTheLeftSideInOrder() {
      final List<Either<String, Integer>> values = Arrays.asList(
         Either.<String, Integer>left("a"), Either.<String, Integer>right(1), Either.<String, Integer>left("b"));
      final List<String> lefts = new ArrayList<String>();
      for (final String left : Either.leftValues(values)) {
         lefts.add(left);
      }
      assertEquals(Arrays.asList("a", "b"), lefts);
      // A left is not valid and a right is.
      assertFalse(values.get(0).isValid());
      assertTrue(values.get(1).isValid());
      // A left gives way to the other value, a right keeps itself.
      assertEquals(Integer.valueOf(1), values.get(0).or(values.get(1)).getData());
      // Right 1 combined with left "b" keeps 1.
      assertEquals(Integer.valueOf(1), values.get(1).or(values.get(2)).getData());
   }

   @Test
   void poolInfoNamesThePoolAfterItsObjectsClass() {
      final NamedPool pool = new NamedPool(new PooledInstanceFactory<StringBuilder>() {
         @Override
         public StringBuilder create() {
            return new StringBuilder();
         }
      });
      // The names are only checked by prefix, which leaves room for text after the class name.
      final PoolInfo info = new PoolInfo(pool);
      assertTrue(info.getFullName().startsWith("java.lang.StringBuilder"));
      assertTrue(info.getShortName().startsWith("StringBuilder"));
      // The used count follows borrow and return: 1 while the object is out, 0 once it is back.
      final Object borrowed = pool.borrow();
      assertEquals(1, info.getUsedCount());
      pool.giveBack(borrowed);
      assertEquals(0, info.getUsedCount());
   }

   @Test
   void descendingComparatorPutsHighestLayerFirst() {
      final List<Object> items = new ArrayList<Object>(Arrays.asList(new Layered(1), new Layered(5), new Layered(3)));
      // The comparator sorts descending: flags 1, 5, 3 come out as 5, 3, 1.
      Collections.sort(items, new LayerFlagsComparator());
      assertEquals(5, ((Sortable) items.get(0)).getLayerFlags());
      assertEquals(3, ((Sortable) items.get(1)).getLayerFlags());
      assertEquals(1, ((Sortable) items.get(2)).getLayerFlags());
   }

   @Test
   void copiedParametersKeepOnlyTheirNames() {
      // Only the parameters' names and their order are checked on the copies.
      final CopyableParams params = new CopyableParams("set", new Parameter("first"), new Parameter("second"));
      final Parameter[] copies = params.copyParameters();
      assertEquals(2, copies.length);
      assertEquals("first", copies[0].getName());
      assertEquals("second", copies[1].getName());
   }

   @Test
   void statusTaskReadsItsFixedStatus() {
      // A status task's state is fixed when it is built: FAILURE is failed and not completed,
      // SUCCESS is completed, RUNNING is neither.
      assertTrue(new StatusTask(1, BehaviorStatus.FAILURE, "f").isFailed());
      assertFalse(new StatusTask(2, BehaviorStatus.FAILURE, "f").isCompleted());
      assertTrue(new StatusTask(3, BehaviorStatus.SUCCESS, "s").isCompleted());
      assertFalse(new StatusTask(4, BehaviorStatus.RUNNING, "r").isFailed());
      assertFalse(new StatusTask(4, BehaviorStatus.RUNNING, "r").isCompleted());
   }
}
