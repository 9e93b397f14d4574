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
   public boolean visit(int selectedRow, final Request group)
   {
      // Only sets of complete groups are marked. A set's flag is never cleared here.
      if (group.isComplete())
      {
         ArrayList all = group.getItemSets();

         int klen = all.size();
         for (int i = 0; i < klen; i++)
         {
            ItemSet itemSet = (ItemSet)all.get(i);
            itemSet.setComplete(true);
         }
      }

      return true;
   }
}
