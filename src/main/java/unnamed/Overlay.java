package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class Overlay extends ScaledElement {
   public static final String TAG = "Overlay";

   public static Overlay checkOut() {
      final Overlay element = new Overlay();
      // Every call makes a new element and readies it with onCheckOut before handing it out.
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
