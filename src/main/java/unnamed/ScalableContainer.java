package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class ScalableContainer extends ScaledElement {
   public static final String TAG = "ScalableContainer";

   public static ScalableContainer checkOut() {
      // A new element on each call; onCheckOut runs on it before it is returned.
      final ScalableContainer element = new ScalableContainer();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
