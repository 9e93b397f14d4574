package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class ScalableGroup extends ScaledElement {
   public static final String TAG = "ScalableGroup";

   public static ScalableGroup checkOut() {
      // Built new on each call, never shared; onCheckOut readies it before it is returned.
      final ScalableGroup element = new ScalableGroup();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
