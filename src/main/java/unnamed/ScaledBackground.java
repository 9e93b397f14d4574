package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class ScaledBackground extends ScaledElement {
   public static final String TAG = "ScaledBackground";

   public static ScaledBackground checkOut() {
      // Each call makes a new background and runs onCheckOut on it first.
      final ScaledBackground element = new ScaledBackground();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
