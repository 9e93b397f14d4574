package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class ScaleDecorator extends ScaledElement {
   public static final String TAG = "ScaleDecorator";

   public static ScaleDecorator checkOut() {
      // Each call gives a new instance, readied by onCheckOut; none is shared.
      final ScaleDecorator element = new ScaleDecorator();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
