package unnamed;

/**
 * Scaled group of pieces under the name some skins use; it lays out as ScaledElement does.
 */
public class ScaledDecorator extends ScaledElement {
   public static final String TAG = "ScaledDecorator";

   public static ScaledDecorator checkOut() {
      final ScaledDecorator element = new ScaledDecorator();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      // Its own tag, so this decorator keeps a name apart from ScaledElement's.
      return TAG;
   }
}
