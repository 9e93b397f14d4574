package unnamed;

import java.util.Comparator;

/**
 * This comparator sorts EffectDefinition values by ascending getOrder().
 */
class EffectOrderComparator implements Comparator<EffectDefinition>
{
   /**
    * The owner is stored but compare never reads it.
    */
   final ListPager owner;
   
   EffectOrderComparator(ListPager owner)
   {
      this.owner = owner;
   }
   
   @Override
   public int compare(EffectDefinition e1, EffectDefinition e2)
   {
      // The same object, including two nulls, compares equal without calling getOrder. A single
      // null throws NullPointerException.
      if(e1 == e2)
      {
         return 0;
      }
      // Subtracting the two orders can overflow when they lie far apart, for example near
      // Integer.MIN_VALUE and Integer.MAX_VALUE.
      return e1.getOrder() - e2.getOrder();
   }
}
