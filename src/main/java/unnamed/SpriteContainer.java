package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class SpriteContainer extends ScaledElement {
   /**
    * The tag getTag reports for this kind of group.
    */
   public static final String TAG = "SpriteContainer";

   /**
    * Creates a fresh group and runs onCheckOut on it before handing it out.
    */
   public static SpriteContainer checkOut() {
      final SpriteContainer element = new SpriteContainer();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
