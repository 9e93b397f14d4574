package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class Toggle extends ScaledElement {
   public static final String TAG = "Toggle";

   public static Toggle checkOut() {
      // The element is made ready by onCheckOut before it is handed out. Callers use checkOut, not
      // the constructor.
      final Toggle element = new Toggle();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
