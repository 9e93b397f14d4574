package unnamed;

/**
 * Font in which a widget's text is drawn while its state is on.
 */
public class TextRendererElement extends DecoratorElement {
   public static final String TAG = "TextRenderer";

   protected GlTextRenderer renderer;

   /**
    * Each call makes a new element, prepared by onCheckOut. obtain does the same.
    */
   public static TextRendererElement checkOut() {
      final TextRendererElement element = new TextRendererElement();
      element.onCheckOut();
      return element;
   }

   public static TextRendererElement obtain() {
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
      // Only the reference is cleared; the renderer is not disposed here.
      renderer = null;
   }

   @Override
   public void copyTo(final UiElement copy) {
      super.copyTo(copy);
      // The copy shares the same renderer object.
      if (copy instanceof TextRendererElement) {
         ((TextRendererElement) copy).renderer = renderer;
      }
   }
}
