package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class PixmapAppearance extends ScaledElement {
   public static final String TAG = "PixmapAppearance";

   /**
    * A new element on every call, readied by onCheckOut before it is returned.
    */
   public static PixmapAppearance checkOut() {
      final PixmapAppearance element = new PixmapAppearance();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
