package unnamed;

/**
 * RGBA colour under the short name some window builders use; components from 0 to 1.
 */
public class Color extends Color2 {

   /**
    * Components are passed on unchanged; nothing clamps them to 0 to 1.
    */
   public Color(final float red, final float green, final float blue, final float alpha) {
      super(red, green, blue, alpha);
   }
}
