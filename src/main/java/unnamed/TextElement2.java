package unnamed;

/**
 * Font in which a widget's text is drawn while its state is on.
 */
public class TextElement2 extends DecoratorElement {
   public static final String TAG = "TextRenderer";

   protected GlTextRenderer renderer;

   public static TextElement2 checkOut() {
      final TextElement2 element = new TextElement2();
      element.onCheckOut();
      return element;
   }

   public static TextElement2 obtain() {
      return checkOut();
   }

   @Override
   public String getTag() {
      return TAG;
   }

   public GlTextRenderer getRenderer() {
      return renderer;
   }

   public void setRenderer(final GlTextRenderer renderer) {
      this.renderer = renderer;
   }

   @Override
   public void resetDefaults() {
      super.resetDefaults();
      renderer = null;
   }

   @Override
   public void copyTo(final Container2 copy) {
      super.copyTo(copy);
      if (copy instanceof TextElement2) {
         ((TextElement2) copy).renderer = renderer;
      }
   }
}
