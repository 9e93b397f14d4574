package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class Fill extends ScaledElement {
   public static final String TAG = "Fill";

   /**
    * Runs onCheckOut on the new element before returning it, so callers get it readied.
    */
   public static Fill checkOut() {
      final Fill element = new Fill();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
