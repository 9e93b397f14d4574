package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class ScalableImage extends ScaledElement {
   public static final String TAG = "ScalableImage";

   public static ScalableImage checkOut() {
      final ScalableImage element = new ScalableImage();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      // Returns this class's tag, which differs from the ScaledElement tag.
      return TAG;
   }
}
