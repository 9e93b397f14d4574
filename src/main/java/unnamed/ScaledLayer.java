package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class ScaledLayer extends ScaledElement {
   public static final String TAG = "ScaledLayer";

   public static ScaledLayer checkOut() {
      // A new layer on each call, readied by onCheckOut; none is shared.
      final ScaledLayer element = new ScaledLayer();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
