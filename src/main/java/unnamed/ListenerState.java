package unnamed;

/**
 * A point or offset in the world (x, y, z), used for the sound listener and emitters and for light
 * positions; subtract and set change it in place.
 */
public class ListenerState {
    /** Names of the view rotation properties an angle sweep animates. */
    public static final String HORIZONTAL_ROTATION = "horizontalRotation";
    public static final String VERTICAL_ROTATION = "verticalRotation";

    private float x;
    private float y;
    private float z;

    /**
     * Starts at the origin, (0, 0, 0).
     */
    public ListenerState() {
    }

    public ListenerState(final float x, final float y, final float z) {
        this.set(x, y, z);
    }

    public final void set(final float x, final float y, final float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Takes the other's three values. */
    public final void set(final ListenerState other) {
        // Copies the values, so later changes to the other do not reach this one.
        this.set(other.x, other.y, other.z);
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

    /** Makes this the offset from the other point to this one. */
    public final void subtract(final ListenerState other) {
        // Order matters: (5, 2, 0) minus (1, 2, 0) leaves (4, 0, 0).
        this.x -= other.x;
        this.y -= other.y;
        this.z -= other.z;
    }

    public final float length() {
        // Euclidean length: (3, 4, 0) gives 5. The squares are float products, so very large
        // values overflow to infinity.
        return (float) Math.sqrt(this.x * this.x + this.y * this.y + this.z * this.z);
    }
}
