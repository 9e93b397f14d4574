package unnamed;

import java.util.Comparator;

/**
 * Compare les éléments selon leur profondeur dans l'arbre.
 */
class TreeDepthComparator2
      implements Comparator<HandSlotElement> {

   /**
    * One shared instance, since the constructor is private.
    */
   static TreeDepthComparator2 INSTANCE = new TreeDepthComparator2();

   private TreeDepthComparator2() {}

   @Override
   public int compare(HandSlotElement e1, HandSlotElement e2) {
      // Shallower elements sort first; equal depths compare as 0.
      return e1.getTreeDepth() - e2.getTreeDepth();
   }

}
