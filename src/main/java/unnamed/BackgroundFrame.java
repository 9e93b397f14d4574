package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class BackgroundFrame extends ScaledElement {
   public static final String TAG = "BackgroundFrame";

   public static BackgroundFrame checkOut() {
      // Use checkOut rather than new, so that onCheckOut runs before the element is handed out.
      final BackgroundFrame element = new BackgroundFrame();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
