/*
 * Stores a float 3D point and tests another point for exact equality.
 */
package unnamed;

final class PositionHolder {
    private float x;
    private float y;
    private float z;
    boolean flag;
    
    public void set(final float x, final float y, final float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
    
    public boolean matches(final float x, final float y, final float z) {
        // Uses ==, so NaN never matches and 0.0 matches -0.0.
        return this.x == x && this.y == y && this.z == z;
    }
}
