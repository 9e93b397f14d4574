package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class BorderFrame extends ScaledElement {
   public static final String TAG = "BorderFrame";

   /**
    * Checked out through onCheckOut like the other elements; the layout is ScaledElement's.
    */
   public static BorderFrame checkOut() {
      final BorderFrame element = new BorderFrame();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
