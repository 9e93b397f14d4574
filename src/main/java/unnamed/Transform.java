package unnamed;

import com.bratenor.framework.kernel.core.maths.Matrix44;

/**
 * The 2D transform of a displayed entity: a translation and a scale, turned into a matrix on
 * demand. The matrix is built again only after a change.
 */
public class Transform {

    private float x;
    private float y;
    private float z;
    private float scaleX = 1.0f;
    private float scaleY = 1.0f;
    private float scaleZ = 1.0f;
    /**
     * Returned by reference and rebuilt in place, so a caller holding it sees later changes after
     * the next computeMatrix.
     */
    private final Matrix44 matrix = Matrix44.createIdentity();
    /**
     * Starts false: until a setter runs, computeMatrix returns the matrix as created, which the
     * defaults (no translation, scale 1) describe.
     */
    private boolean dirty;

    public void setIdentity() {
        this.x = 0.0f;
        this.y = 0.0f;
        this.z = 0.0f;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.scaleZ = 1.0f;
        this.dirty = true;
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }

    public float getZ() {
        return this.z;
    }

    public void setTranslation(final float x, final float y, final float z) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.dirty = true;
    }

    public float getScaleX() {
        return this.scaleX;
    }

    public float getScaleY() {
        return this.scaleY;
    }

    public void setScale(final float x, final float y, final float z) {
        this.scaleX = x;
        this.scaleY = y;
        this.scaleZ = z;
        this.dirty = true;
    }

    /**
     * The matrix that scales then translates: the scale on the diagonal, the translation in
     * values 12, 13 and 14.
     */
    public Matrix44 computeMatrix() {
        if (this.dirty) {
            this.matrix.setIdentity();
            // Example: scale 2, 3, 1 and translation 5, 6, 0 put 2, 3, 1 at values 0, 5, 10 and 5,
            // 6, 0 at 12, 13, 14.
            this.matrix.setValue(0, this.scaleX);
            this.matrix.setValue(5, this.scaleY);
            this.matrix.setValue(10, this.scaleZ);
            this.matrix.setValue(12, this.x);
            this.matrix.setValue(13, this.y);
            this.matrix.setValue(14, this.z);
            this.dirty = false;
        }
        return this.matrix;
    }
}
