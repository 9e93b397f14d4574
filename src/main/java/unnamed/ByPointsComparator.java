package unnamed;

import java.util.Comparator;

class ByPointsComparator implements Comparator<CharacterEntryData>
{
   /**
    * Stored but never read in compare.
    */
   final SortContext owner;
   
   
   ByPointsComparator(SortContext context)
   {
      this.owner = context;
   }
   
   @Override
   public int compare(CharacterEntryData arg0, CharacterEntryData arg1)
   {
      // Orders by points ascending; reverse it for a descending order.
      return MathUtil.compare(arg0.getPoints(),arg1.getPoints());
   }
}
