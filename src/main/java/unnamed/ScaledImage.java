package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class ScaledImage extends ScaledElement {
   public static final String TAG = "ScaledImage";

   public static ScaledImage checkOut() {
      final ScaledImage element = new ScaledImage();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      // Returns this class's tag, not the one ScaledElement answers with.
      return TAG;
   }
}
