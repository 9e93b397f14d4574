package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class SpriteLayer extends ScaledElement {
   /**
    * The tag getTag reports for this kind of group.
    */
   public static final String TAG = "SpriteLayer";

   /**
    * Creates a fresh group and runs onCheckOut on it before handing it out.
    */
   public static SpriteLayer checkOut() {
      final SpriteLayer element = new SpriteLayer();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
