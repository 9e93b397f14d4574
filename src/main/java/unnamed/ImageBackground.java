package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class ImageBackground extends ScaledElement {
   public static final String TAG = "ImageBackground";

   /**
    * Each call makes a new element and runs onCheckOut on it before handing it out.
    */
   public static ImageBackground checkOut() {
      final ImageBackground element = new ImageBackground();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
