package unnamed;

/**
 * Place of a control in a LayoutDataLayout: the fractions of the parent's width and height it
 * takes (0 or less for its own preferred size), and the compass anchor, as a byte in
 * CompassAnchor order (0 north-west ... 8 south-east), at which it sits.
 */
public class OrientedLayoutData {
   public final float widthFraction;
   public final float heightFraction;
   public final byte anchor;

   public OrientedLayoutData(final float widthFraction, final float heightFraction, final byte anchor) {
      this.widthFraction = widthFraction;
      this.heightFraction = heightFraction;
      this.anchor = anchor;
   }

   public CompassAnchor getAnchor() {
      final CompassAnchor[] anchors = CompassAnchor.values();
      // An anchor outside the values, negative included, falls back to north-west rather than
      // throwing.
      return anchor >= 0 && anchor < anchors.length ? anchors[anchor] : CompassAnchor.NORTH_WEST;
   }

   public int computeWidth(final int available, final int preferred) {
      // With a fraction, the width is rounded: 200 available × 0.25 = 50. Without one, the
      // preferred size is capped, so preferred 300 with 200 available gives 200.
      return widthFraction > 0 ? Math.round(available * widthFraction) : Math.min(preferred, available);
   }

   public int computeHeight(final int available, final int preferred) {
      // Height works as width does: 0.5 of 81 rounds 40.5 to 41, and preferred 90 with 60
      // available gives 60.
      return heightFraction > 0 ? Math.round(available * heightFraction) : Math.min(preferred, available);
   }

   public int computeX(final int width, final int available) {
      return getAnchor().horizontalGap(width, available);
   }

   /**
    * SWT's y grows downward, so north anchors sit at the top.
    */
   public int computeY(final int height, final int available) {
      final CompassAnchor a = getAnchor();
      if (a.isNorth()) {
         return 0;
      }
      if (a.isSouth()) {
         return available - height;
      }
      // Neither north nor south means centred, rounded: (100 − 31) × 0.5 = 34.5 gives 35.
      return Math.round((available - height) * 0.5f);
   }
}
