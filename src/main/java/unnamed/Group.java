package unnamed;

/**
 * Group of pieces laid out as a frame: corner pieces keep their size in the corners, north and
 * south pieces stretch along the top and bottom between the corners, west and east pieces along
 * the sides, and centre pieces sit in the middle. Enabling the group enables its pieces.
 */
public class Group extends DecoratorElement {
   public static final String TAG = "Group";

   /**
    * onCheckOut runs before the group is handed out, so callers always get a readied group.
    */
   public static Group checkOut() {
      final Group group = new Group();
      group.onCheckOut();
      return group;
   }

   @Override
   public String getTag() {
      return TAG;
   }

   @Override
   public void setEnabled(final boolean enabled) {
      // Only children that are widgets follow the group's state; sprites and nested decorators are
      // left unchanged.
      super.setEnabled(enabled);
      for (int i = 0; i < children.size(); i++) {
         final UiElement child = children.get(i);
         if (child instanceof Widget) {
            ((Widget) child).setEnabled(enabled);
         }
      }
   }

   /**
    * Widest piece on the west (or east) side, tallest on the south (or north) side.
    */
   private int sideSize(final boolean horizontal, final boolean first) {
      // Stays 0 when no sprite sits on that side, so that side takes no room in layout.
      int max = 0;
      for (int i = 0; i < children.size(); i++) {
         final UiElement child = children.get(i);
         if (child instanceof Sprite) {
            final Sprite s = (Sprite) child;
            final CompassAnchor a = s.getPosition();
            if (horizontal) {
               if (first ? a.isWest() : a.isEast()) {
                  max = Math.max(max, s.getShownWidth());
               }
            } else if (first ? a.isSouth() : a.isNorth()) {
               max = Math.max(max, s.getShownHeight());
            }
         }
      }
      return max;
   }

   @Override
   public void layout(final int areaX, final int areaY, final int areaWidth, final int areaHeight) {
      // All four side sizes are measured before any piece is placed, because every piece's place
      // depends on them.
      final int west = sideSize(true, true);
      final int east = sideSize(true, false);
      final int south = sideSize(false, true);
      final int north = sideSize(false, false);
      // Clamped at 0, so the middle collapses when the sides are wider than the area. For example,
      // width 100 with west 10 and east 20 gives 70.
      final int innerWidth = Math.max(0, areaWidth - west - east);
      final int innerHeight = Math.max(0, areaHeight - south - north);
      for (int i = 0; i < children.size(); i++) {
         final UiElement child = children.get(i);
         if (child instanceof Sprite) {
            final Sprite s = (Sprite) child;
            final CompassAnchor a = s.getPosition();
            final int w = s.getShownWidth();
            final int h = s.getShownHeight();
            switch (a) {
               case NORTH_WEST:
                  // Y grows upward here: north pieces sit at the top edge, areaY + areaHeight - h,
                  // and south pieces sit at areaY.
                  s.setDisplayBounds(areaX, areaY + areaHeight - h, w, h);
                  break;
               case NORTH:
                  // North and south pieces start after the west side and take the inner width, not
                  // their own.
                  s.setDisplayBounds(areaX + west, areaY + areaHeight - h, innerWidth, h);
                  break;
               case NORTH_EAST:
                  s.setDisplayBounds(areaX + areaWidth - w, areaY + areaHeight - h, w, h);
                  break;
               case WEST:
                  s.setDisplayBounds(areaX, areaY + south, w, innerHeight);
                  break;
               case EAST:
                  s.setDisplayBounds(areaX + areaWidth - w, areaY + south, w, innerHeight);
                  break;
               case SOUTH_WEST:
                  s.setDisplayBounds(areaX, areaY, w, h);
                  break;
               case SOUTH:
                  s.setDisplayBounds(areaX + west, areaY, innerWidth, h);
                  break;
               case SOUTH_EAST:
                  s.setDisplayBounds(areaX + areaWidth - w, areaY, w, h);
                  break;
               default:
                  // Any anchor not listed above, such as the centre, lays itself out in the inner
                  // rectangle the sides leave.
                  s.layout(areaX + west, areaY + south, innerWidth, innerHeight);
                  break;
            }
         } else if (child instanceof DecoratorElement) {
            ((DecoratorElement) child).layout(areaX, areaY, areaWidth, areaHeight);
         }
      }
   }
}
