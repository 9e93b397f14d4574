package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class Scaled extends ScaledElement {
   public static final String TAG = "Scaled";

   public static Scaled checkOut() {
      // A new instance on each call, readied by onCheckOut before it is returned.
      final Scaled element = new Scaled();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
