/*
 * Immutable int wrapper whose toString adds a "p" suffix, so 12 prints as "12p".
 */
package unnamed;

public class Pixels {
   private final int pixels;

   public Pixels(int pixel) {
      this.pixels = pixel;
   }

   public int getPixels() {
      return this.pixels;
   }

   @Override
   public String toString() {
      return this.pixels + "p";
   }
}
