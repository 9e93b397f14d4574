package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class Background extends ScaledElement {
   public static final String TAG = "Background";

   /**
    * Use checkOut rather than new, so that onCheckOut runs before the element is handed out.
    */
   public static Background checkOut() {
      final Background element = new Background();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
