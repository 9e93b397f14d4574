/*
 * Turns a numeric string into a hex color string.
 */
package unnamed;

class ValueColorizer extends ColorFormatter {
   ValueColorizer() {
   }

   @Override
   public String toDisplayText(Object value) {
      float v = Float.parseFloat((String)value);
      // For 0 < v < 250 it returns "00ff00", and for 250 to 800 inclusive it returns "ff9922".
      // Zero, negatives and values above 800 get "ff0000".
      if (!(v > 800.0F) && !(v <= 0.0)) {
         return v < 250.0F ? "00ff00" : "ff9922";
      } else {
         return "ff0000";
      }
   }
}
