package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class BackgroundElement extends ScaledElement {
   public static final String TAG = "BackgroundElement";

   /**
    * Use checkOut rather than new, so that onCheckOut runs on the element before it is handed out.
    */
   public static BackgroundElement checkOut() {
      final BackgroundElement element = new BackgroundElement();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
