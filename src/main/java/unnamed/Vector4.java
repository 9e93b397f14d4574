package unnamed;

/**
 * A point or direction in homogeneous coordinates (x, y, z, w); w is 1 for a point, 0 for a
 * direction.
 */
public class Vector4 {
    public float x;
    public float y;
    public float z;
    public float w;

    /**
     * All components start at 0, so this is a direction (w = 0), not a point.
     */
    public Vector4() {
    }

    /** A point (w = 1). */
    public Vector4(final float x, final float y, final float z) {
        this(x, y, z, 1.0f);
    }

    public Vector4(final float x, final float y, final float z, final float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    /**
     * Copies the four components. Later changes to other do not reach this vector.
     */
    public Vector4(final Vector4 other) {
        this(other.x, other.y, other.z, other.w);
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }

    public final float getZ() {
        return this.z;
    }

    public final float getW() {
        return this.w;
    }

    public final void setX(final float x) {
        this.x = x;
    }

    public final void setY(final float y) {
        this.y = y;
    }

    public final void setZ(final float z) {
        this.z = z;
    }

    public final void setW(final float w) {
        this.w = w;
    }

    public final void set(final float x, final float y, final float z, final float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    public final void set(final Vector4 other) {
        this.set(other.x, other.y, other.z, other.w);
    }

    /**
     * Same as set(x, y, z, w).
     */
    public final void setXyzw(final float x, final float y, final float z, final float w) {
        this.set(x, y, z, w);
    }

    /** Sets x, y and z; w is kept. */
    public final void setXyz(final float x, final float y, final float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Adds factor times v to x, y and z. */
    public final void addScaled(final float factor, final Vector4 v) {
        // w is left unchanged. For example, (1, 2, 3, 1) plus 2 times (1, 0, 0, 0) gives (3, 2, 3,
        // 1).
        this.x += factor * v.x;
        this.y += factor * v.y;
        this.z += factor * v.z;
    }

    public final float length() {
        // Ignores w: the length of (3, 4, 0, 1) is 5.
        return (float) Math.sqrt(this.x * this.x + this.y * this.y + this.z * this.z);
    }

    @Override
    public String toString() {
        return "(" + this.x + ", " + this.y + ", " + this.z + ", " + this.w + ")";
    }
}
