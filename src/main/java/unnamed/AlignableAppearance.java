package unnamed;

/**
 * Appearance that places its widget's content at one of the nine compass anchors.
 */
public class AlignableAppearance extends Appearance {
   public static final String TAG = "AlignableAppearance";
   /**
    * Attributes are matched by this hash of the name rather than by comparing strings.
    */
   public static final int ALIGNMENT_HASH = "alignment".hashCode();

   protected CompassAnchor alignment = CompassAnchor.CENTER;
   /**
    * For text: whether lines are spread to the full width, and the colour the text is drawn in
    * (null for the font's own).
    */
   protected boolean justify;
   protected Color2 textColor;
   /**
    * The widget this appearance decorates, kept for subclasses that drive it, such as buttons.
    */
   protected PlacedWidget button;
   /**
    * Pool the appearance was borrowed from, or null.
    */
   protected EffectAreaPool pool;

   @Override
   public String getTag() {
      return TAG;
   }

   public CompassAnchor getAlignment() {
      return alignment;
   }

   public void setAlignment(final CompassAnchor alignment) {
      // Null falls back to CENTER, so getContentX and getContentY never meet a null alignment.
      this.alignment = alignment == null ? CompassAnchor.CENTER : alignment;
      // The content position depends on the alignment, so the meshes must be rebuilt.
      setNeedsToResetMeshes();
   }

   public void setAlign(final CompassAnchor alignment) {
      setAlignment(alignment);
   }

   public boolean isJustify() {
      return justify;
   }

   public void setJustify(final boolean justify) {
      this.justify = justify;
      setNeedsToResetMeshes();
   }

   public Color2 getTextColor() {
      return textColor;
   }

   public void setTextColor(final Color2 textColor) {
      this.textColor = textColor;
      setNeedsToResetMeshes();
   }

   /**
    * Left edge of content of the given width inside the widget, from the alignment.
    */
   public int getContentX(final int contentWidth) {
      return getLeftInset() + alignment.horizontalGap(contentWidth, getContentWidth());
   }

   /**
    * Bottom edge of content of the given height inside the widget, from the alignment.
    */
   public int getContentY(final int contentHeight) {
      return getBottomInset() + alignment.verticalGap(contentHeight, getContentHeight());
   }

   @Override
   public void setWidget(final PlacedWidget widget) {
      super.setWidget(widget);
      // This is set after super, so button and the base's widget are the same object.
      button = widget;
   }

   @Override
   public void resetDefaults() {
      super.resetDefaults();
      alignment = CompassAnchor.CENTER;
      justify = false;
      textColor = null;
   }

   @Override
   public void copyTo(final UiElement copy) {
      super.copyTo(copy);
      // The fields are copied only into another AlignableAppearance. textColor is the same Color2
      // object in both.
      if (copy instanceof AlignableAppearance) {
         ((AlignableAppearance) copy).alignment = alignment;
         ((AlignableAppearance) copy).justify = justify;
         ((AlignableAppearance) copy).textColor = textColor;
      }
   }

   @Override
   public boolean setXMLAttribute(final int hash, final String value, final XmlAttributeParser parser) {
      if (hash == ALIGNMENT_HASH) {
         setAlignment(CompassAnchor.parse(value));
         return true;
      }
      return super.setXMLAttribute(hash, value, parser);
   }

   @Override
   public boolean setPropertyAttribute(final int hash, final Object value) {
      if (hash == ALIGNMENT_HASH) {
         // Any other value is parsed from String.valueOf, so null arrives as the text "null".
         setAlignment(value instanceof CompassAnchor ? (CompassAnchor) value : CompassAnchor.parse(String.valueOf(value)));
         return true;
      }
      return super.setPropertyAttribute(hash, value);
   }
}
