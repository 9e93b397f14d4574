/*
 * Mutable integer point with value equality on x and y. equals and hashCode both derive from the
 * two coordinates, so changing a point that is used as a hash key moves it out of reach of
 * lookups.
 */
package unnamed;

public class Point2i {
   private int x;
   private int y;

   /**
    * Starts at (0, 0).
    */
   public Point2i() {
   }

   public Point2i(Point2i other) {
      this.copyFrom(other);
   }

   public Point2i(int x, int y) {
      this.set(x, y);
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         Point2i other = (Point2i)object;
         return this.x == other.x && this.y == other.y;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The arithmetic is done in long, so it does not overflow an int; for (1, 2) it gives 31 *
      // 32 + 2 = 994, whose upper 32 bits are zero, so the hash is 994.
      long hash = 31L * (31L + (long)this.x) + (long)this.y;
      return (int)(hash ^ hash >> 32);
   }

   @Override
   public String toString() {
      return "{Point2i : (" + this.x + ", " + this.y + ") @" + Integer.toHexString(this.hashCode()) + "}";
   }

   public final boolean isAt(int x, int y) {
      return this.x == x && this.y == y;
   }

   /**
    * Throws NullPointerException when other is null, unlike equals.
    */
   public final boolean sameAs(Point2i other) {
      return this.x == other.x && this.y == other.y;
   }

   public final void set(int x, int y) {
      this.x = x;
      this.y = y;
   }

   public final void copyFrom(Point2i other) {
      this.x = other.x;
      this.y = other.y;
   }

   public final int getX() {
      return this.x;
   }

   public final int getY() {
      return this.y;
   }

   public final void setX(int x) {
      this.x = x;
   }

   public final void setY(int y) {
      this.y = y;
   }
}
