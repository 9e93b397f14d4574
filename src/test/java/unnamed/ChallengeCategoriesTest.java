package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The player's challenges sorted into categories (AnimationHandler over ChallengeCategory).
 */
class ChallengeCategoriesTest {

   /**
    * An entry with a fixed parent id, item id and item. Parent -1 marks a top-level challenge in
    * these tests.
    */
   private static AnimationEntry entry(final long parentId, final int itemId, final ChallengeItem item) {
      return new AnimationEntry() {
         @Override
         public long getParentId() {
            return parentId;
         }

         @Override
         public int getItemId() {
            return itemId;
         }

         @Override
         public Object getItem() {
            return item;
         }
      };
   }

   private static ChallengeItem challenge(final int id) {
      return new ChallengeItem(new LocalizedEntry(id, 0f));
   }

   /**
    * Categories sit in a sparse array keyed by the descriptor's key. The casts fail if the field
    * holds anything else.
    */
   private static ChallengeCategory category(final AnimationHandler handler, final Descriptor descriptor) {
      final SparseObjectArray<?> categories = (SparseObjectArray<?>) handler.getFieldValue(AnimationHandler.CATEGORIES_FIELD);
      return (ChallengeCategory) categories.get(descriptor.getKey());
   }

   @Test
   void topLevelChallengesGoToTheirTemplatesCategory() {
      // The registry is shared and keeps these registrations, so each test uses its own template
      // ids (91xx, 92xx).
      ChallengeRegistry.getInstance().register(9101, () -> Descriptor.CATEGORY_2);
      ChallengeRegistry.getInstance().register(9102, () -> Descriptor.CATEGORY_4);
      final ChallengeItem first = challenge(9101);
      final ChallengeItem second = challenge(9102);
      final Animation list = new Animation();
      list.add(entry(-1L, 9101, first));
      list.add(entry(-1L, 9102, second));
      // A child of 9101, not top-level, so it lands in no category.
      list.add(entry(9101L, 9102, challenge(9103)));

      final AnimationHandler handler = new AnimationHandler(list);

      assertEquals(List.of(first), category(handler, Descriptor.CATEGORY_2).getFieldValue(ChallengeCategory.ITEMS));
      assertEquals(List.of(second), category(handler, Descriptor.CATEGORY_4).getFieldValue(ChallengeCategory.ITEMS));
      // No challenge maps to CATEGORY_0 here, so it is disabled.
      assertFalse(category(handler, Descriptor.CATEGORY_0).isEnabled());
      assertEquals(Boolean.TRUE, handler.getFieldValue(AnimationHandler.HAS_CHALLENGES_FIELD));
   }

   @Test
   void selectionFallsBackToAnEnabledCategoryWhenItsOwnEmpties() {
      ChallengeRegistry.getInstance().register(9201, () -> Descriptor.CATEGORY_1);
      ChallengeRegistry.getInstance().register(9202, () -> Descriptor.CATEGORY_0);
      final AnimationEntry kept = entry(-1L, 9201, challenge(9201));
      final AnimationEntry dropped = entry(-1L, 9202, challenge(9202));
      final Animation list = new Animation();
      list.add(kept);
      list.add(dropped);
      final AnimationHandler handler = new AnimationHandler(list);

      // CATEGORY_0 still holds challenge 9202, so the selection sticks.
      handler.setSelectedCategory(Descriptor.CATEGORY_0);
      handler.update();
      assertSame(category(handler, Descriptor.CATEGORY_0), handler.getFieldValue(AnimationHandler.SELECTED_CATEGORY_FIELD));

      // Removing the only CATEGORY_0 challenge empties it. The next update moves the selection to
      // CATEGORY_1, the enabled one.
      list.remove(dropped);
      handler.update();
      assertSame(category(handler, Descriptor.CATEGORY_1), handler.getFieldValue(AnimationHandler.SELECTED_CATEGORY_FIELD));
      assertTrue(category(handler, Descriptor.CATEGORY_1).isEnabled());
      assertFalse(category(handler, Descriptor.CATEGORY_0).isEnabled());
   }
}
