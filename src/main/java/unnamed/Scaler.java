package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class Scaler extends ScaledElement {
   public static final String TAG = "Scaler";

   public static Scaler checkOut() {
      // A new instance on each call, readied by onCheckOut first.
      final Scaler element = new Scaler();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
