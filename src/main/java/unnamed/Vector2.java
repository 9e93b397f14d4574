/*
 * Mutable two-dimensional float vector. plus, minus, scale, scaleTruncated and normalized return
 * new vectors, while the InPlace methods, set, copyFrom and normalize change this one; the public
 * fields let callers read and write components directly.
 */
package unnamed;

public class Vector2 {
  public float x;
  public float y;

  public Vector2() {
    this(0.0F, 0.0F);
  }

  public Vector2(Vector2 other) {
    this(other.x, other.y);
  }

  public Vector2(float[] values) {
    this(values[0], values[1]);
  }

  /**
   * Displacement from the first hit to the second.
   */
  public Vector2(Hit from, Hit to) {
    this.x = to.getX() - from.getX();
    this.y = to.getY() - from.getY();
  }

  public Vector2(float x, float y) {
    this.x = x;
    this.y = y;
  }

  /**
   * Difference vector from (x, y) to (x1, y1); for (1, 2, 5, 7) it is (4, 5).
   */
  public Vector2(int x, int y, int x1, int y1) {
    this.x = x1 - x;
    this.y = y1 - y;
  }

  public void setFromArray(float[] values) {
    this.x = values[0];
    this.y = values[1];
  }

  public void set(float x, float y) {
    this.x = x;
    this.y = y;
  }

  public void copyFrom(Vector2 other) {
    this.x = other.x;
    this.y = other.y;
  }

  public float getX() {
    return x;
  }

  public void setX(float x) {
    this.x = x;
  }

  public float getY() {
    return y;
  }

  public void setY(float y) {
    this.y = y;
  }

  public Vector2 plus(Vector2 other) {
    return new Vector2(other.x + x, other.y + y);
  }

  public void addInPlace(Vector2 other) {
    x += other.x;
    y += other.y;
  }

  /**
   * Squared distance skips the square root, so it suits comparisons; (0,0) to (3,4) gives 25.
   */
  public final float distanceSquared(Vector2 other) {
    float dx = x - other.x;
    float dy = y - other.y;
    return dx * dx + dy * dy;
  }

  public Vector2 minus(Vector2 other) {
    return new Vector2(x - other.x, y - other.y);
  }

  public void subtractInPlace(Vector2 other) {
    x -= other.x;
    y -= other.y;
  }

  public Vector2 multiply(Vector2 other) {
    return new Vector2(x * other.x + x * other.y, y * other.x + y * other.y);
  }

  public Vector2 scale(float scalar) {
    return new Vector2(scalar * x, scalar * y);
  }

  public void scaleInPlace(float scalar) {
    x *= scalar;
    y *= scalar;
  }

  /**
   * Each component is cast to int, truncating toward zero: scaling (3, -3) by 1.5 gives (4, -4).
   */
  public Vector2 scaleTruncated(float scalar) {
    return new Vector2((int)(scalar * x), (int)(scalar * y));
  }

  /**
   * The z component of the 3D cross product; (1,0) with (0,1) gives 1, and swapping the operands
   * flips the sign.
   */
  public float cross(Vector2 other) {
    return x * other.y - other.x * y;
  }

  public float dot(Vector2 other) {
    return x * other.x + y * other.y;
  }

  public float lengthSquared() {
    return lengthSquaredOf(this.x, this.y);
  }

  public float length() {
    return lengthOf(x, y);
  }

  public Vector2 normalized() {
    return scale(1.0F / this.length());
  }

  public void normalize() {
    float length = this.length();

    // A zero length is replaced by 0.001 so the division below is finite; the zero vector stays
    // (0, 0).
    if(0.0F == length) {
      length = 0.001F;
    }

    float invLength = 1.0F / length;
    this.x *= invLength;
    this.y *= invLength;
  }

  @Override
  public boolean equals(Object other) {
    if(other != null && other instanceof Vector2) {
      Vector2 otherVector = (Vector2)other;
      return otherVector.x == x && otherVector.y == y;
    } else {
      return false;
    }
  }

  @Override
  public String toString() {
    return "V2 : [" + x + " ; " + y + "]";
  }

  @Override
  public int hashCode() {
    // Only the integer parts of the components feed the hash, so vectors differing only in
    // fractions collide; (2.7, 3.2) gives 31 * 33 + 3 = 1026.
    long bits = 31L * (31L + (long)x) + (long)y;
    return (int)(bits ^ bits >> 32);
  }

  public static float lengthOf(float x, float y) {
    return MathUtil.sqrt(x * x + y * y);
  }

  public static float lengthSquaredOf(float x, float y) {
    return x * x + y * y;
  }
}
