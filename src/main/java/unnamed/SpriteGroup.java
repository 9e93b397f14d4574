package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class SpriteGroup extends ScaledElement {
   /**
    * The tag getTag reports for this kind of group.
    */
   public static final String TAG = "SpriteGroup";

   /**
    * Creates a fresh group and runs onCheckOut on it before handing it out.
    */
   public static SpriteGroup checkOut() {
      final SpriteGroup element = new SpriteGroup();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
