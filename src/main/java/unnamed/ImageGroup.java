package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class ImageGroup extends ScaledElement {
   public static final String TAG = "ImageGroup";

   public static ImageGroup checkOut() {
      final ImageGroup element = new ImageGroup();
      // Runs checkout setup before returning, so no caller gets a bare constructed element.
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
