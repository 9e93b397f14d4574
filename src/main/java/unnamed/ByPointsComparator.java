/*
 * Orders character entries by the values their getPoints returns, passing the two values to
 * MathUtil.compare to get the result.
 */
package unnamed;

import java.util.Comparator;

class ByPointsComparator implements Comparator<CharacterEntryData>
{
   final SortContext owner;
   
   
   ByPointsComparator(SortContext context)
   {
      this.owner = context;
   }
   
   @Override
   public int compare(CharacterEntryData first, CharacterEntryData second)
   {
      return MathUtil.compare(first.getPoints(),second.getPoints());
   }
}
