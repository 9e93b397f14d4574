package unnamed;

/**
 * Appearance whose decorators are either stretched to the widget's size (scaled) or drawn at
 * their own size at the alignment anchor.
 */
public class ScalableAppearance extends AlignableAppearance {
   public static final String TAG = "ScalableAppearance";
   /**
    * Compared with the hash setXMLAttribute receives for the attribute named scaled.
    */
   public static final int SCALED_HASH = "scaled".hashCode();

   protected boolean scaled;

   public static ScalableAppearance checkOut() {
      final ScalableAppearance appearance = new ScalableAppearance();
      appearance.onCheckOut();
      return appearance;
   }

   @Override
   public String getTag() {
      return TAG;
   }

   public boolean isScaled() {
      return scaled;
   }

   public void setScaled(final boolean scaled) {
      this.scaled = scaled;
      // Asks for the meshes to be reset, since the decorators' layout depends on this flag.
      setNeedsToResetMeshes();
   }

   @Override
   public void resetDefaults() {
      super.resetDefaults();
      // Reset after super, so a reused appearance comes back unscaled.
      scaled = false;
   }

   @Override
   public void copyTo(final UiElement copy) {
      super.copyTo(copy);
      // Only a ScalableAppearance copy takes the flag; a copy of another type keeps its own.
      if (copy instanceof ScalableAppearance) {
         ((ScalableAppearance) copy).scaled = scaled;
      }
   }

   @Override
   public boolean setXMLAttribute(final int hash, final String value, final XmlAttributeParser parser) {
      if (hash == SCALED_HASH) {
         // parseBoolean gives true only for "true" in any letter case; anything else, null
         // included, gives false.
         setScaled(Boolean.parseBoolean(value));
         return true;
      }
      return super.setXMLAttribute(hash, value, parser);
   }
}
