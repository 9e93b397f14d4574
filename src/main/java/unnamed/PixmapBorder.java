package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class PixmapBorder extends ScaledElement {
   public static final String TAG = "PixmapBorder";

   /**
    * A new element on every call, readied by onCheckOut before it is returned.
    */
   public static PixmapBorder checkOut() {
      final PixmapBorder element = new PixmapBorder();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
