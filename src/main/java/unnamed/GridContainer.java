package unnamed;

/**
 * Group that lines its pieces up in the order they were added: left to right when horizontal,
 * top to bottom otherwise. Each piece keeps its own size and is placed across the line by its
 * anchor.
 */
public class GridContainer extends Group {
   public static final String TAG = "GridContainer";
   /**
    * Attributes arrive as name hashes, so "horizontal" is matched by its hashCode.
    */
   public static final int HORIZONTAL_HASH = "horizontal".hashCode();

   protected boolean horizontal = true;

   public static GridContainer checkOut() {
      final GridContainer element = new GridContainer();
      element.onCheckOut();
      return element;
   }

   @Override
   public String getTag() {
      return TAG;
   }

   public boolean isHorizontal() {
      return horizontal;
   }

   public void setHorizontal(final boolean horizontal) {
      this.horizontal = horizontal;
   }

   @Override
   public void layout(final int areaX, final int areaY, final int areaWidth, final int areaHeight) {
      // Y grows upward, so a vertical line starts at the area's top and moves down.
      int cursor = horizontal ? areaX : areaY + areaHeight;
      for (int i = 0; i < children.size(); i++) {
         final UiElement child = children.get(i);
         // Only sprites are placed. Other children keep whatever bounds they had.
         if (!(child instanceof Sprite)) {
            continue;
         }
         final Sprite s = (Sprite) child;
         final int w = s.getShownWidth();
         final int h = s.getShownHeight();
         if (horizontal) {
            // Across the line, the anchor gives the vertical gap. Pieces never wrap, and those
            // past the area are not cut.
            s.setDisplayBounds(cursor, areaY + Sprite.southGap(s.getPosition(), h, areaHeight), w, h);
            cursor += w;
         } else {
            // The cursor is lowered first, so the piece's bottom sits at it: top 100, height 30
            // gives y 70.
            cursor -= h;
            s.setDisplayBounds(areaX + s.getPosition().horizontalGap(w, areaWidth), cursor, w, h);
         }
      }
   }

   @Override
   public void resetDefaults() {
      super.resetDefaults();
      // This resets a pooled element to the default orientation.
      horizontal = true;
   }

   @Override
   public void copyTo(final UiElement copy) {
      super.copyTo(copy);
      if (copy instanceof GridContainer) {
         ((GridContainer) copy).horizontal = horizontal;
      }
   }

   @Override
   public boolean setXMLAttribute(final int hash, final String value, final XmlAttributeParser parser) {
      if (hash == HORIZONTAL_HASH) {
         // Only "true" (any case) gives true; any other text gives false.
         setHorizontal(Boolean.parseBoolean(value));
         return true;
      }
      return super.setXMLAttribute(hash, value, parser);
   }
}
