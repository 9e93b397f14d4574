package unnamed;

import java.util.Comparator;

/**
 * Compare les éléments selon leur profondeur dans l'arbre.
 */
class SlotDepthComparator
      implements Comparator<HandSlotElement> {

   /**
    * One shared instance, since the constructor is private.
    */
   static SlotDepthComparator INSTANCE = new SlotDepthComparator();

   /**
    * Private: callers share INSTANCE, which holds no state, so one comparator is enough.
    */
   private SlotDepthComparator() {}

   @Override
   public int compare(HandSlotElement e1, HandSlotElement e2) {
      // Shallower elements sort first; equal depths compare as 0.
      return e1.getTreeDepth() - e2.getTreeDepth();
   }

}
