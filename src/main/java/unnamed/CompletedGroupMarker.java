/*
 * Visitor over groups keyed by id: for each group whose isComplete is true, it marks every ItemSet
 * in that group's list complete. Incomplete groups are left as they are, and visit always returns
 * true.
 */
package unnamed;

import java.util.ArrayList;

class CompletedGroupMarker implements IndexedVisitor<Request>
{
   final ItemSetRegistry owner;

   CompletedGroupMarker(ItemSetRegistry registry)
   {
      this.owner = registry;
   }

   @Override
   public boolean visit(int groupId, final Request group)
   {
      if (group.isComplete())
      {
         ArrayList sets = group.getItemSets();

         int count = sets.size();
         for (int i = 0; i < count; i++)
         {
            ItemSet itemSet = (ItemSet)sets.get(i);
            itemSet.setComplete(true);
         }
      }

      return true;
   }
}
