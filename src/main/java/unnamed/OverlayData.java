package unnamed;

/**
 * Place of a control in an OverlayLayout: the fractions of the parent's width and height it
 * takes, and the compass anchor, as a byte (0 north-west ... 8 south-east, CompassAnchor order),
 * at which it sits.
 */
public class OverlayData {
   public final float widthFraction;
   public final float heightFraction;
   public final byte anchor;

   public OverlayData(final float widthFraction, final float heightFraction, final byte anchor) {
      this.widthFraction = widthFraction;
      this.heightFraction = heightFraction;
      this.anchor = anchor;
   }

   public CompassAnchor getAnchor() {
      final CompassAnchor[] anchors = CompassAnchor.values();
      return anchor >= 0 && anchor < anchors.length ? anchors[anchor] : CompassAnchor.NORTH_WEST;
   }
}
