package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class ElementFill extends ScaledElement {
   public static final String TAG = "ElementFill";

   /**
    * Makes a new instance on every call, then runs onCheckOut before handing it out.
    */
   public static ElementFill checkOut() {
      final ElementFill element = new ElementFill();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
