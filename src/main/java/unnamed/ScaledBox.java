package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class ScaledBox extends ScaledElement {
   public static final String TAG = "ScaledBox";

   public static ScaledBox checkOut() {
      final ScaledBox element = new ScaledBox();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      // Returns this class's own tag in place of ScaledElement's, whatever the parent answers.
      return TAG;
   }
}
