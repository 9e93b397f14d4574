/*
 * Visitor that copies each item-set group into the owner registry. The group is copied, and every
 * ItemSet in it is rebuilt with copied entries and attached to the copy. The additional effects
 * are then added to the copy. Along the way it fills the owner's groups, itemSetsById and
 * setsByEntryId indexes, and it always returns true.
 */
package unnamed;

import java.util.ArrayList;

class ItemMapCopier implements IndexedVisitor<Request>
{
   final ItemSetRegistry owner;

   ItemMapCopier(ItemSetRegistry registry)
   {
      this.owner = registry;
   }

   @Override
   public boolean visit(int groupId, final Request group)
   {
      Request copy = new Request(group);

      owner.groups.put(groupId, copy);

      ArrayList sets = group.getItemSets();

      int count = sets.size();
      for (int i = 0; i < count; i++)
      {
         ItemSet itemSet = (ItemSet)sets.get(i);
         ItemSetEntry[] perEntry = itemSet.getEntries();

         // A null entry array stays null on the new set, as the constructor call below shows. A
         // non-null array is copied entry by entry into a new array of the same length.
         ItemSetEntry[] newPerEntry = new ItemSetEntry[perEntry != null ? perEntry.length : 0];

         if (perEntry != null)
         {
            for (int  j = 0; j < perEntry.length; j++)
            {
               ItemSetEntry entry = perEntry[j];
               newPerEntry[j] = new ItemSetEntry(entry);

               // setsByEntryId maps each entry id to the ids of the sets containing it. A list is
               // created the first time an id is seen, so an entry id found in two sets ends up
               // with both set ids.
               IntArrayList itemSets = owner.setsByEntryId.get(entry.getId());

               if (itemSets == null)
               {
                  itemSets = new IntArrayList();
                  owner.setsByEntryId.put(entry.getId(), itemSets);
               }

               // The original set's id is recorded here; the new set is stored under its own getId
               // below.
               itemSets.add(itemSet.getId());
            }
         }

         ItemSet newItemSet = new ItemSet(itemSet, copy, perEntry != null ? newPerEntry : null);
         copy.addItemSet(newItemSet);
         owner.itemSetsById.put(newItemSet.getId(), newItemSet);
      }

      // On copie les effet additionels
      ArrayList effects = group.getAdditionalEffects();
      // A null or empty effects list leaves the copy without added effects.
      if (effects != null && !effects.isEmpty())
      {
         int len = effects.size();
         for (int j = 0; j < len; j++)
         {
            final ResultEntry resultEntry = (ResultEntry)effects.get(j);
            copy.addEffect(resultEntry);
         }
      }

      return true;
   }
}
