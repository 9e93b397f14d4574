package unnamed;

import com.bratenor.framework.kernel.core.maths.Matrix44;

/**
 * A rotation of an angle (radians) around an axis.
 */
public class AxisAngleRotation {
    private final float axisX;
    private final float axisY;
    private final float axisZ;
    private final float angle;

    public AxisAngleRotation(final Vector3 axis, final float angle) {
        // The axis is normalised. (0, 3, 4) has a length of 5 and becomes (0, 0.6, 0.8).
        final float length = (float) Math.sqrt(axis.x * axis.x + axis.y * axis.y + axis.z * axis.z);
        this.axisX = length == 0.0f ? 0.0f : axis.x / length;
        this.axisY = length == 0.0f ? 0.0f : axis.y / length;
        // A zero-length axis falls back to the Z axis (0, 0, 1) instead of dividing by zero.
        this.axisZ = length == 0.0f ? 1.0f : axis.z / length;
        this.angle = angle;
    }

    public final float getAngle() {
        return this.angle;
    }

    /** The rotation as a matrix for row vectors (v * M). */
    public Matrix44 toMatrix() {
        return new Matrix44(Quaternion.fromAxisAngle(this.axisX, this.axisY, this.axisZ, this.angle));
    }
}
