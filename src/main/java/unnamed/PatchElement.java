package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class PatchElement extends ScaledElement {
   public static final String TAG = "PatchElement";

   /**
    * Use this instead of the constructor, so that onCheckOut readies the element before it is
    * handed out.
    */
   public static PatchElement checkOut() {
      final PatchElement element = new PatchElement();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
