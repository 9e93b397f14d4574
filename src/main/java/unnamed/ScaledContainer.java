package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class ScaledContainer extends ScaledElement {
   public static final String TAG = "ScaledContainer";

   public static ScaledContainer checkOut() {
      // A new container on each call; onCheckOut readies it before it is returned.
      final ScaledContainer element = new ScaledContainer();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
