package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class Frame extends ScaledElement {
   public static final String TAG = "Frame";

   /**
    * Creates a new element and runs onCheckOut on it before handing it out.
    */
   public static Frame checkOut() {
      final Frame element = new Frame();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
