package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class PixmapBackground extends ScaledElement {
   public static final String TAG = "PixmapBackground";

   /**
    * A new element on every call, readied by onCheckOut before it is returned.
    */
   public static PixmapBackground checkOut() {
      final PixmapBackground element = new PixmapBackground();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
