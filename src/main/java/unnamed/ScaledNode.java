package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class ScaledNode extends ScaledElement {
   public static final String TAG = "ScaledNode";

   public static ScaledNode checkOut() {
      final ScaledNode element = new ScaledNode();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      // Its own tag, so this node is known apart from ScaledElement.
      return TAG;
   }
}
