package unnamed;

/**
 * Insets that set the border of the appearance they are given to.
 */
public class FrameLayer extends InsetsElement {
   public static final String TAG = "border";

   public static FrameLayer checkOut() {
      final FrameLayer element = new FrameLayer();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }

   @Override
   protected void applyTo(final BaseAppearance appearance) {
      // Only setBorder is called, so these insets shape the appearance's border and nothing else.
      appearance.setBorder(insets);
   }
}
