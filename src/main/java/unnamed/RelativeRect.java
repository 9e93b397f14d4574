/*
 * A layout rectangle that uses either the ratio layout of its parent class or fixed pixel values,
 * chosen by the relative flag. Each compute method returns the parent's computed value while
 * relative is set, and otherwise the stored x, y, width or height.
 */
package unnamed;

public class RelativeRect extends RatioLayout {
   private int x;
   private int y;
   private int height;
   private int width;
   private boolean relative;

   public RelativeRect(float xRatio, float yRatio, byte reference, int x, int y, int width, int height) {
      super(xRatio, yRatio, reference);
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
      // The ratio constructor turns relative on, so the pixel values given here are ignored until
      // setRelative(false).
      this.relative = true;
   }

   public RelativeRect(int x, int y, int width, int height) {
      // The pixel constructor passes zero ratios and reference 1 and leaves relative false, so its
      // values are used as given.
      super(0.0F, 0.0F, (byte)1);
      this.height = height;
      this.x = x;
      this.y = y;
      this.width = width;
   }

   /**
    * The setters change only the fixed values, which are read only while relative is false.
    */
   public void setHeight(int height) {
      this.height = height;
   }

   public void setWidth(int width) {
      this.width = width;
   }

   public void setX(int x) {
      this.x = x;
   }

   public void setY(int y) {
      this.y = y;
   }

   public int computeHeight(int parentReferenceWidth, int parentHeight) {
      // With relative false and height 30, computeHeight(800, 600) returns 30 whatever the
      // arguments.
      return this.relative ? super.computeHeight(parentReferenceWidth, parentHeight):this.height;
   }

   public int computeX(int parentReferenceWidth, int parentHeight) {
      return this.relative ? super.computeX(parentReferenceWidth, parentHeight):this.x;
   }

   public int computeY(int parentReferenceWidth, int parentHeight) {
      return this.relative ? super.computeY(parentReferenceWidth, parentHeight):this.y;
   }

   public int computeWidth(int parentReferenceWidth, int parentHeight) {
      return this.relative ? super.computeWidth(parentReferenceWidth, parentHeight):this.width;
   }

   public void setRelative(boolean relative) {
      this.relative = relative;
   }
}
