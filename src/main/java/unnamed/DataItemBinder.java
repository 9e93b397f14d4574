/*
 * Writes a long into an Item9's binding, throwing AppRuntimeException unless the item is bindable
 * and not yet bound.
 */
package unnamed;

public class DataItemBinder
{
   private final Item9 item;
   
   public DataItemBinder(Item9 item) 
   {
      this.item = item;
   }
   
   public void setItemData(long data)
   {
      // Checked before isBound, so an unbindable item gets this message whatever its bound state.
      if (!item.isBindable())
         throw new AppRuntimeException("L'item ne peut pas être lié");
      if (item.isBound())
         throw new AppRuntimeException("L'item est déjà lié");
      item.getBinding().setData(data);
   }
   
   public Item9 getItem()
   {
      return item;
   }
}
