package unnamed;

/**
 * Group whose pieces, when scaled, are stretched over the whole area; otherwise each keeps its
 * size at its anchor.
 */
public class ScaledElement extends Group {
   public static final String TAG = "ScaledElement";
   public static final int SCALED_HASH = "scaled".hashCode();

   protected boolean scaled;

   public static ScaledElement checkOut() {
      final ScaledElement element = new ScaledElement();
      element.onCheckOut();
      return element;
   }

   /**
    * Another name for checkOut: a new element on each call.
    */
   public static ScaledElement obtain() {
      return checkOut();
   }

   @Override
   public String getTag() {
      return TAG;
   }

   public boolean isScaled() {
      return scaled;
   }

   public void setScaled(final boolean scaled) {
      // Unlike ScalableAppearance, no mesh reset is asked for; the flag takes effect at the next
      // layout.
      this.scaled = scaled;
   }

   @Override
   public void layout(final int areaX, final int areaY, final int areaWidth, final int areaHeight) {
      for (int i = 0; i < children.size(); i++) {
         final UiElement child = children.get(i);
         // A sprite is stretched over the area only when scaled, otherwise left where it is.
         // Decorators are laid out over the whole area either way, and other kinds of children are
         // not laid out here.
         if (child instanceof Sprite && scaled) {
            ((Sprite) child).setDisplayBounds(areaX, areaY, areaWidth, areaHeight);
         } else if (child instanceof DecoratorElement) {
            ((DecoratorElement) child).layout(areaX, areaY, areaWidth, areaHeight);
         }
      }
   }

   @Override
   public void resetDefaults() {
      super.resetDefaults();
      // Back to unscaled after super, so a reused element starts plain.
      scaled = false;
   }

   @Override
   public void copyTo(final UiElement copy) {
      super.copyTo(copy);
      // Only a ScaledElement copy takes the flag; a copy of another type keeps its own.
      if (copy instanceof ScaledElement) {
         ((ScaledElement) copy).scaled = scaled;
      }
   }

   @Override
   public boolean setXMLAttribute(final int hash, final String value, final XmlAttributeParser parser) {
      if (hash == SCALED_HASH) {
         // Any value other than "true", in any letter case, turns scaling off.
         setScaled(Boolean.parseBoolean(value));
         return true;
      }
      return super.setXMLAttribute(hash, value, parser);
   }
}
