package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class ScaleContainer extends ScaledElement {
   public static final String TAG = "ScaleContainer";

   public static ScaleContainer checkOut() {
      final ScaleContainer element = new ScaleContainer();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      // Answers with its own name so it is told apart from ScaledElement.
      return TAG;
   }
}
