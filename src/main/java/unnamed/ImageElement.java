package unnamed;

/**
 * Image piece: a scaled group of sprites that can also carry a style name and the flags that
 * the layout reads (expandable, non-blocking for the mouse).
 */
public class ImageElement extends ScaledElement {
   public static final String TAG = "Image";

   protected String style;
   protected boolean nonBlocking;
   /**
    * Starts true, and resetDefaults sets it back to true, so pieces begin expandable.
    */
   protected boolean expandable = true;

   /**
    * Each call builds a new instance and runs onCheckOut before handing it out.
    */
   public static ImageElement checkOut() {
      final ImageElement element = new ImageElement();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }

   public String getStyle() {
      return style;
   }

   public void setStyle(final String style) {
      this.style = style;
   }

   public boolean isNonBlocking() {
      return nonBlocking;
   }

   public void setNonBlocking(final boolean nonBlocking) {
      this.nonBlocking = nonBlocking;
   }

   public boolean isExpandable() {
      return expandable;
   }

   public void setExpandable(final boolean expandable) {
      this.expandable = expandable;
   }

   /**
    * The parent resets first, then style, nonBlocking and expandable return to their starting
    * values.
    */
   @Override
   public void resetDefaults() {
      super.resetDefaults();
      style = null;
      nonBlocking = false;
      expandable = true;
   }
}
