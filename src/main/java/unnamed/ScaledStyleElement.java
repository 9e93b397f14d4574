package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class ScaledStyleElement extends ScaledElement {
   public static final String TAG = "ScaledStyleElement";

   public static ScaledStyleElement checkOut() {
      final ScaledStyleElement element = new ScaledStyleElement();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      // Answers with this class's own name instead of the ScaledElement tag.
      return TAG;
   }
}
