package unnamed;

/**
 * A rotation as a unit quaternion (x, y, z, w); the identity is (0, 0, 0, 1).
 */
public class Quaternion {
    private float x;
    private float y;
    private float z;
    /**
     * w starts at 1, so the no-argument quaternion is the identity.
     */
    private float w = 1.0f;

    public Quaternion() {
    }

    /**
     * Components are stored as given; nothing here normalizes them.
     */
    public Quaternion(final float x, final float y, final float z, final float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    /** The rotation of angle radians around the (unit) axis (ax, ay, az). */
    public static Quaternion fromAxisAngle(final float ax, final float ay, final float az, final float angle) {
        // Half angles are used. For example, a turn of pi around z gives (0, 0, 1, about 0).
        final float s = (float) Math.sin(angle * 0.5f);
        return new Quaternion(ax * s, ay * s, az * s, (float) Math.cos(angle * 0.5f));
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
}
