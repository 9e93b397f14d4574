package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class ImageBorderElement extends ScaledElement {
   /**
    * Returned by getTag, so elements of this class are told apart by this name while sharing
    * ScaledElement's layout.
    */
   public static final String TAG = "ImageBorderElement";

   public static ImageBorderElement checkOut() {
      final ImageBorderElement element = new ImageBorderElement();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
