package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class ScaleLayer extends ScaledElement {
   public static final String TAG = "ScaleLayer";

   public static ScaleLayer checkOut() {
      final ScaleLayer element = new ScaleLayer();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      // The tag is this class's own name, distinct from ScaledElement's tag.
      return TAG;
   }
}
