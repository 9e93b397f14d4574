package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class ScaleGroup extends ScaledElement {
   public static final String TAG = "ScaleGroup";

   public static ScaleGroup checkOut() {
      // A new group on each call; onCheckOut runs before the caller gets it.
      final ScaleGroup element = new ScaleGroup();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
