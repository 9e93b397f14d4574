package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class Scaling extends ScaledElement {
   public static final String TAG = "Scaling";

   public static Scaling checkOut() {
      final Scaling element = new Scaling();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      // Returns its own tag, distinct from the one ScaledElement returns.
      return TAG;
   }
}
