/*
 * Ranking categories, each carrying a one-byte code from 0 to 3 that getCode exposes and fromCode
 * maps back.
 */
package unnamed;

public enum RankingCategory
{
   /** Score des citoyens */
   CITIZEN_SCORE           ((byte) 0),

   /** Popularité */
   POPULARITY             ((byte) 1),

   /** Par membre du gouvernement */
   BY_GOVERNMENT_MEMBER ((byte) 2),

   /** Actions de jeu */
   GAME_ACTION     ((byte) 3);

   private final byte code;

   private RankingCategory(byte code)
   {
      this.code = code;
   }

   public byte getCode()
   {
      return code;
   }

   /**
    * Searches values() in order. A code with no match, such as 4, returns null, so callers must
    * check the result.
    */
   public static RankingCategory fromCode(final byte code)
   {
      for (final RankingCategory rankingType : values())
      {
         if (code == rankingType.code)
         {
            return rankingType;
         }
      }
      return null;
   }
}
