package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class Modulation extends ScaledElement {
   public static final String TAG = "Modulation";

   public static Modulation checkOut() {
      // Built here rather than with new, so onCheckOut runs on every element handed out.
      final Modulation element = new Modulation();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
