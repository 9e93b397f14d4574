package unnamed;

/**
 * Appearance that draws its widget only inside a rectangle, from a start corner to an end
 * corner, relative to the widget's origin.
 */
public class RectAppearance extends Appearance {
   public static final String TAG = "RectAppearance";

   protected int startX;
   protected int startY;
   protected int endX;
   protected int endY;

   @Override
   public String getTag() {
      return TAG;
   }

   public int getStartX() {
      return startX;
   }

   public void setStartX(final int startX) {
      this.startX = startX;
      // Each setter flags the meshes for reset so that they match the changed corner.
      setNeedsToResetMeshes();
   }

   public int getStartY() {
      return startY;
   }

   public void setStartY(final int startY) {
      this.startY = startY;
      setNeedsToResetMeshes();
   }

   public int getEndX() {
      return endX;
   }

   public void setEndX(final int endX) {
      this.endX = endX;
      setNeedsToResetMeshes();
   }

   public int getEndY() {
      return endY;
   }

   public void setEndY(final int endY) {
      this.endY = endY;
      setNeedsToResetMeshes();
   }

   /**
    * Whether a point, relative to the widget's origin, lies in the rectangle, ends included.
    */
   public boolean isInside(final int x, final int y) {
      // Min and max let either corner be the start, e.g. start (10, 5) and end (2, 8) accept x
      // from 2 to 10 and y from 5 to 8.
      return x >= Math.min(startX, endX) && x <= Math.max(startX, endX) && y >= Math.min(startY, endY) && y <= Math.max(startY, endY);
   }

   @Override
   public void resetDefaults() {
      super.resetDefaults();
      // With every corner at zero, only the origin point lies inside.
      startX = 0;
      startY = 0;
      endX = 0;
      endY = 0;
   }
}
