package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class ElementGroup extends ScaledElement {
   public static final String TAG = "ElementGroup";

   /**
    * Makes a new instance on every call, then runs onCheckOut before handing it out.
    */
   public static ElementGroup checkOut() {
      final ElementGroup group = new ElementGroup();
      group.onCheckOut();
      return group;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
