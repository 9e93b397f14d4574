package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class Backdrop extends ScaledElement {
   public static final String TAG = "Backdrop";

   /**
    * Use checkOut rather than new, so onCheckOut runs before the element is handed out.
    */
   public static Backdrop checkOut() {
      final Backdrop element = new Backdrop();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
