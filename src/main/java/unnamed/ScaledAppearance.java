package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class ScaledAppearance extends ScaledElement {
   public static final String TAG = "ScaledAppearance";

   public static ScaledAppearance checkOut() {
      final ScaledAppearance element = new ScaledAppearance();
      element.onCheckOut();
      return element;
   }

   /**
    * Although named like ScalableAppearance, it extends ScaledElement; the tag is its own.
    */
   @Override
   public String getTag() {
      return TAG;
   }
}
