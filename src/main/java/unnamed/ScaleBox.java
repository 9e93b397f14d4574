package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class ScaleBox extends ScaledElement {
   public static final String TAG = "ScaleBox";

   public static ScaleBox checkOut() {
      // Makes a new box and readies it with onCheckOut before handing it out.
      final ScaleBox element = new ScaleBox();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
