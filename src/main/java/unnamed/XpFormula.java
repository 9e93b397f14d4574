package unnamed;

/** The XP that a level asks for before its curve factor. */
final class XpFormula {

   private XpFormula() {
   }

   /** level x 100 + 1.5 x level^2.2; level 1 gives 101.5. */
   static double baseXp(short level) {
      // Level 10 gives 1000 + 1.5 x 158.49, about 1237.7.
      return (double) level * 100.0D + 1.5D * Math.pow((double) level, 2.2D);
   }
}
