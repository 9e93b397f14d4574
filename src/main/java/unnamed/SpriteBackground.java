package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class SpriteBackground extends ScaledElement {
   /**
    * The tag getTag reports for this kind of group.
    */
   public static final String TAG = "SpriteBackground";

   /**
    * Creates a fresh group and runs onCheckOut on it before handing it out.
    */
   public static SpriteBackground checkOut() {
      final SpriteBackground element = new SpriteBackground();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }
}
