package unnamed;

import java.awt.Insets;

/**
 * Insets set on the appearance of the element it is added to, or of the widget it is added to,
 * once its attributes are set. This one sets the padding.
 */
public class InsetsElement extends Widget {
   public static final String TAG = "insets";
   /**
    * Attribute names arrive as hashes, so this is compared instead of the string.
    */
   public static final int INSETS_HASH = "insets".hashCode();

   protected final Insets insets = new Insets(0, 0, 0, 0);

   public static InsetsElement checkOut() {
      final InsetsElement element = new InsetsElement();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }

   public Insets getInsets() {
      return insets;
   }

   public void setInsets(final Insets insets) {
      // Copies the four values into the kept Insets; later changes to the argument do not reach
      // it.
      this.insets.set(insets.top, insets.left, insets.bottom, insets.right);
   }

   /**
    * Gives the insets to the appearance.
    */
   protected void applyTo(final BaseAppearance appearance) {
      appearance.setPadding(insets);
   }

   @Override
   public void onAttributesInitialized() {
      super.onAttributesInitialized();
      // An appearance parent is padded directly, a placed widget through its appearance; any other
      // parent gets nothing.
      if (parent instanceof BaseAppearance) {
         applyTo((BaseAppearance) parent);
      } else if (parent instanceof PlacedWidget) {
         applyTo(((PlacedWidget) parent).getAppearance());
      }
   }

   @Override
   public void resetDefaults() {
      super.resetDefaults();
      // Zeroed in place, since the field is final and shared with getInsets callers.
      insets.set(0, 0, 0, 0);
   }

   @Override
   public void copyTo(final UiElement copy) {
      super.copyTo(copy);
      // Only another InsetsElement receives the insets.
      if (copy instanceof InsetsElement) {
         ((InsetsElement) copy).setInsets(insets);
      }
   }

   @Override
   public boolean setXMLAttribute(final int hash, final String value, final XmlAttributeParser parser) {
      if (hash == INSETS_HASH) {
         setInsets(parser.parseInsets(value));
         return true;
      }
      return super.setXMLAttribute(hash, value, parser);
   }
}
