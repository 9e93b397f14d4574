/*
 * Maps six RankingSort constants to the case numbers 1 to 6 in a static table indexed by ordinal,
 * filled once when the class initializes.
 */
package unnamed;

class RankingSortSwitchMap
{
   /**
    * Sized to the enum's constant count so every ordinal fits; a constant not assigned below stays
    * 0.
    */
   static final int[] $SwitchMap$unnamed$RankingSort = new int[RankingSort.values().length];
   
   static 
   {
      // Each assignment has its own try, so a NoSuchFieldError for one constant leaves only that
      // slot at 0 and the rest still run.
      try
      {
         $SwitchMap$unnamed$RankingSort[RankingSort.GUILD_POINTS_CRESCENT.ordinal()] = 1;
      }
      catch(NoSuchFieldError e)
      {
      }
      
      try
      {
         $SwitchMap$unnamed$RankingSort[RankingSort.GUILD_POINTS_DESCENDING.ordinal()] = 2;
      }
      catch(NoSuchFieldError e)
      {
      }
      
      try
      {
         $SwitchMap$unnamed$RankingSort[RankingSort.CONQUEST_POINTS_CRESCENT.ordinal()] = 3;
      }
      catch(NoSuchFieldError e)
      {
      }
      
      try
      {
         $SwitchMap$unnamed$RankingSort[RankingSort.CONQUEST_POINTS_DESCENDING.ordinal()] = 4;
      }
      catch(NoSuchFieldError e)
      {
      }
      
      try
      {
         $SwitchMap$unnamed$RankingSort[RankingSort.LEVEL_CRESCENT.ordinal()] = 5;
      }
      catch(NoSuchFieldError e)
      {
      }
      
      try
      {
         $SwitchMap$unnamed$RankingSort[RankingSort.LEVEL_DESCENDING.ordinal()] = 6;
      }
      catch(NoSuchFieldError e)
      {
      }
   }
}
