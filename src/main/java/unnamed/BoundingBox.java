/*
 * Axis-aligned 3D box held as a min/max float pair per axis, with inclusive point, overlap and
 * containment tests and per-axis extents. The constructor delegates to set, which takes each
 * axis's two bounds in either order and stores them sorted. The single-bound setters rewrite both
 * fields of their axis, depending on how the new value compares with the current one.
 */
package unnamed;

public class BoundingBox
{
  /**
   * Without set, the box spans -Float.MAX_VALUE to Float.MAX_VALUE on each axis.
   */
  float minX = -Float.MAX_VALUE;
  float maxX = Float.MAX_VALUE;

  float minY = -Float.MAX_VALUE;
  float maxY = Float.MAX_VALUE;

  float minZ = -Float.MAX_VALUE;
  float maxZ = Float.MAX_VALUE;

  public BoundingBox(float maxX, float minX, float maxY, float minY, float maxZ, float minZ)
  {
    set(maxX, minX, maxY, minY, maxZ, minZ);
  }

  public BoundingBox() {
  }

  /**
   * Returns the default box, which contains every finite point.
   */
  public static BoundingBox createEmpty() {
    return new BoundingBox();
  }

  public final void set(float maxX, float minX, float maxY, float minY, float maxZ, float minZ) {
    // Resetting max first makes setMaxX park the given max in minX, which setMinX then compares
    // against, so set(10, 2, ...) and set(2, 10, ...) both end as [2, 10].
    this.maxX = Float.MAX_VALUE;
    setMaxX(maxX);
    setMinX(minX);

    this.maxY = Float.MAX_VALUE;
    setMaxY(maxY);
    setMinY(minY);

    this.maxZ = Float.MAX_VALUE;
    setMaxZ(maxZ);
    setMinZ(minZ);
  }

  public final float getMaxX()
  {
    return this.maxX;
  }

  /**
   * Example on [0, 5]: setMinX(-1) gives [-1, 0], since the old min becomes the max, while
   * setMinX(3) gives [0, 3], since the value becomes the max and the min stays.
   */
  public final void setMinX(float minX) {
    if (this.minX > minX) {
      this.maxX = this.minX;
      this.minX = minX;
      return;
    }
    this.maxX = minX;
  }

  public final float getMinX()
  {
    return this.minX;
  }

  /**
   * Mirrors setMinX, and the Y and Z setters follow the same pattern: on [0, 5], setMaxX(7) gives
   * [5, 7] and setMaxX(3) gives [3, 5].
   */
  public final void setMaxX(float maxX) {
    if (this.maxX < maxX) {
      this.minX = this.maxX;
      this.maxX = maxX;
      return;
    }
    this.minX = maxX;
  }

  public final float getMaxY()
  {
    return this.maxY;
  }

  public final void setMinY(float minY) {
    if (this.minY > minY) {
      this.maxY = this.minY;
      this.minY = minY;
      return;
    }
    this.maxY = minY;
  }

  public final float getMinY()
  {
    return this.minY;
  }

  public final void setMaxY(float maxY) {
    if (this.maxY < maxY) {
      this.minY = this.maxY;
      this.maxY = maxY;
      return;
    }
    this.minY = maxY;
  }

  public final float getMaxZ()
  {
    return this.maxZ;
  }

  public final void setMinZ(float minZ) {
    if (this.minZ > minZ) {
      this.maxZ = this.minZ;
      this.minZ = minZ;
      return;
    }
    this.maxZ = minZ;
  }

  public final float getMinZ()
  {
    return this.minZ;
  }

  public final void setMaxZ(float maxZ) {
    if (this.maxZ < maxZ) {
      this.minZ = this.maxZ;
      this.maxZ = maxZ;
      return;
    }
    this.minZ = maxZ;
  }

  /**
   * Bounds are inclusive, and a NaN coordinate fails every comparison and yields false.
   */
  public final boolean containsPoint(float x, float y, float z) {
    return (this.minX <= x) && (x <= this.maxX) && (this.minY <= y) && (y <= this.maxY) && 
      (this.minZ <= z) && (z <= this.maxZ);
  }

  /**
   * Boxes that only touch at a face count as intersecting because the comparisons are inclusive.
   */
  public final boolean intersects(BoundingBox boundingBox) {
    if (boundingBox == null) {
      return false;
    }
    return (this.minX <= boundingBox.getMaxX()) && (boundingBox.getMinX() <= this.maxX) && 
      (this.minY <= boundingBox.getMaxY()) && (boundingBox.getMinY() <= this.maxY) && 
      (this.minZ <= boundingBox.getMaxZ()) && (boundingBox.getMinZ() <= this.maxZ);
  }

  /**
   * The argument must be non-null, and faces it shares with this box still count as contained.
   */
  public final boolean containsBox(BoundingBox boundingBox) {
    return (this.minX <= boundingBox.getMinX()) && (boundingBox.getMaxX() <= this.maxX) && 
      (this.minY <= boundingBox.getMinY()) && (boundingBox.getMaxY() <= this.maxY) && 
      (this.minZ <= boundingBox.getMinZ()) && (boundingBox.getMaxZ() <= this.maxZ);
  }

  /**
   * Z's size is getHeight.
   */
  public final float getSizeX() {
    // On the default box this subtraction overflows to positive infinity.
    return this.maxX - this.minX;
  }

  public final float getSizeY() {
    return this.maxY - this.minY;
  }

  public final float getHeight() {
    return this.maxZ - this.minZ;
  }
}
