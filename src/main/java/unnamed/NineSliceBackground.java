package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class NineSliceBackground extends ScaledElement {
   public static final String TAG = "NineSliceBackground";

   /**
    * Use this rather than new, so that onCheckOut has run before the element is used.
    */
   public static NineSliceBackground checkOut() {
      final NineSliceBackground element = new NineSliceBackground();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
