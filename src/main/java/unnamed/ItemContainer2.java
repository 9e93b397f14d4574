/*
 * Wraps a ResultList of contained items, allowing items to be added, removed, listed and the first
 * one fetched.
 */
package unnamed;

public class ItemContainer2
{
   /**
    * Built with ContainedItem.COMPARATOR, so getFirstItem returns whatever that list places first.
    */
   protected final ResultList<ContainedItem> items = new ResultList<>(ContainedItem.COMPARATOR);

   public void addItem(final ContainedItem item)
   {
      this.items.add(item);
   }

   public ContainedItem getFirstItem()
   {
      return this.items.getFirst();
   }

   public void removeItem(final ContainedItem item)
   {
      this.items.remove(item);
   }

   public ResultList<ContainedItem> getItems()
   {
      return this.items;
   }
}
