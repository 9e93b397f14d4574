package unnamed;

/**
 * Converts floating point values into integers by a power of 10.
 */
public class ValueScaler {
   private static final int MULTI = 10;

   private ValueScaler() {
      // Static helpers only.
   }

   /**
    * Multiplies the two parts by each other and by 10, then truncates toward zero; for example, 3
    * and 0.25f give 7.5, which becomes 7.
    */
   public static int scale(short floatIntegerPart, float floatDecimalPart) {
      float result = floatDecimalPart * floatIntegerPart * MULTI;
      return (int) result;
   }
}
