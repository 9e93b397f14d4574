/*
 * Consumer that reduces the quantity of the keyed item in whichever bounds contain it. It removes
 * the item when the item is absent or its quantity does not exceed the value.
 */
package unnamed;

class ValueUpdateVisitor
   implements LongShortConsumer
{
   final ActiveManager manager;
   final StateSync owner;

   ValueUpdateVisitor(StateSync owner, ActiveManager manager)
   {
      this.owner = owner;
      this.manager = manager;
   }

   @Override
   public boolean accept(long key, short value)
   {
      ItemBounds bounds = this.manager.getBoundsRegistry().getBoundsContaining(key);
      if(bounds != null)
      {
         Item9 item = bounds.getItem(key);
         if((item != null) && (item.getQuantity() > value))
         {
            // The value is passed negated: with quantity 5, a value of 2 takes this branch, while
            // a value of 5 removes the item.
            bounds.updateQuantity(key, (short) -value);
         }
         else
         {
            bounds.removeItem(key);
         }
      }
      return true;
   }
}
