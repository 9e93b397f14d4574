package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class ButtonBackground extends ScaledElement {
   public static final String TAG = "ButtonBackground";

   /**
    * Makes a new element and runs onCheckOut before returning it.
    */
   public static ButtonBackground checkOut() {
      final ButtonBackground element = new ButtonBackground();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
