package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class ImageContainer extends ScaledElement {
   public static final String TAG = "ImageContainer";

   /**
    * Each call builds a new instance and runs onCheckOut before handing it out.
    */
   public static ImageContainer checkOut() {
      final ImageContainer element = new ImageContainer();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
