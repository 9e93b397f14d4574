package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class ScaleElement extends ScaledElement {
   public static final String TAG = "ScaleElement";

   public static ScaleElement checkOut() {
      final ScaleElement element = new ScaleElement();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      // Overrides the tag so this subclass keeps its own name, not ScaledElement's.
      return TAG;
   }
}
