package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class ElementContainer extends ScaledElement {
   public static final String TAG = "ElementContainer";

   /**
    * Makes a new instance on every call, then runs onCheckOut before handing it out.
    */
   public static ElementContainer checkOut() {
      final ElementContainer element = new ElementContainer();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
