package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class BackgroundImage extends ScaledElement {
   public static final String TAG = "BackgroundImage";

   public static BackgroundImage checkOut() {
      // Use checkOut rather than new, so that onCheckOut runs before the element is handed out.
      final BackgroundImage element = new BackgroundImage();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
