package unnamed;

import java.util.Comparator;

/**
 * This comparator sorts Effect8 values by ascending getOrder().
 */
class OrderComparator3 implements Comparator<Effect8>
{
   /**
    * The owner is stored but compare never reads it.
    */
   final ListPager owner;
   
   OrderComparator3(ListPager owner)
   {
      this.owner = owner;
   }
   
   @Override
   public int compare(Effect8 e1, Effect8 e2)
   {
      if(e1 == e2)
      {
         return 0;
      }
      // Subtracting the two orders can overflow when they lie far apart, for example near
      // Integer.MIN_VALUE and Integer.MAX_VALUE.
      return e1.getOrder() - e2.getOrder();
   }
}
