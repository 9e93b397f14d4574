package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class BackdropElement extends ScaledElement {
   public static final String TAG = "BackdropElement";

   /**
    * Use checkOut rather than new, so that onCheckOut runs before the element is handed out.
    */
   public static BackdropElement checkOut() {
      final BackdropElement element = new BackdropElement();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
