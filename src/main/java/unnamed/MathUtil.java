package unnamed;

/** Numeric helpers shared by the client. */
public final class MathUtil {

   private MathUtil() {
   }

   /**
    * Rounds to the given number of decimals; a negative count rounds left of the point, so -1
    * rounds to the nearest ten.
    */
   public static double round(double value, int decimals) {
      double scale = Math.pow(10.0D, decimals);
      return (double) Math.round(value * scale) / scale;
   }

   public static double roundToSignificantDouble(double value, int decimals) {
      return round(value, decimals);
   }
}
