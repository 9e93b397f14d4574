package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class ScalableElement extends ScaledElement {
   public static final String TAG = "ScalableElement";

   public static ScalableElement checkOut() {
      final ScalableElement element = new ScalableElement();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      // Its own tag, not ScaledElement's, so it is known by this name.
      return TAG;
   }
}
