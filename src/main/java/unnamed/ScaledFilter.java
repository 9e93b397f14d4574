package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class ScaledFilter extends ScaledElement {
   public static final String TAG = "ScaledFilter";

   public static ScaledFilter checkOut() {
      // A new filter on each call; onCheckOut runs on it before it is returned.
      final ScaledFilter element = new ScaledFilter();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
