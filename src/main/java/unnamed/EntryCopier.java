/*
 * Visitor that stores a new ItemSetEntry built from each visited entry into the owner's entries
 * under the same key; visit always returns true.
 */
package unnamed;

class EntryCopier implements IndexedVisitor<ItemSetEntry>
{
   final ItemSetRegistry owner;

   EntryCopier(ItemSetRegistry registry)
   {
      this.owner = registry;
   }

   @Override
   public boolean visit(int key, final ItemSetEntry grpEntry)
   {
      owner.entries.put(key, new ItemSetEntry(grpEntry));
      return true;
   }
}
