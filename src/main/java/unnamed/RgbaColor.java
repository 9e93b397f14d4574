package unnamed;

/**
 * Colour given by its red, green, blue and alpha components from 0 to 1.
 */
public class RgbaColor extends Color2 {

   /**
    * The components are passed on as given; no clamping to 0 to 1 happens here.
    */
   public RgbaColor(final float red, final float green, final float blue, final float alpha) {
      super(red, green, blue, alpha);
   }
}
