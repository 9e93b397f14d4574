package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class ScaledPanel extends ScaledElement {
   public static final String TAG = "ScaledPanel";

   public static ScaledPanel checkOut() {
      // Makes a new panel each call; onCheckOut runs before it is returned.
      final ScaledPanel element = new ScaledPanel();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
