package unnamed;

/**
 * Modulated group under the name some skins use for a tint.
 */
public class TintElement extends ModulatedAppearance {
   public static final String TAG = "TintElement";

   public static TintElement checkOut() {
      final TintElement element = new TintElement();
      // The element is made ready by onCheckOut before it is handed out. Callers use checkOut, not
      // the constructor.
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
