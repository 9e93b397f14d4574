package unnamed;

import com.bratenor.framework.kernel.core.maths.Matrix44;

/**
 * A transform kept as a matrix: scale, then rotation, then translation (row vectors). The setters
 * rebuild the matrix; getMatrix gives the matrix itself, to edit directly, after which markDirty
 * tells its users it changed.
 */
public class ScaleTransform extends Transform {
    private float scaleX = 1.0f;
    private float scaleY = 1.0f;
    private float scaleZ = 1.0f;
    private float translateX;
    private float translateY;
    private float translateZ;
    private Matrix44 rotation;
    private final Matrix44 matrix = Matrix44.createIdentity();
    private final Matrix44 temp = Matrix44.createIdentity();

    /**
     * Starts at scale 1 on every axis, so an untouched transform leaves sizes unchanged.
     */
    public ScaleTransform() {
    }

    /** A new transform, as the constructor makes it. */
    public static ScaleTransform checkOut() {
        return new ScaleTransform();
    }

    private void rebuild() {
        this.matrix.setIdentity();
        this.matrix.scale(this.scaleX, this.scaleY, this.scaleZ);
        if (this.rotation != null) {
            this.temp.copyFrom(this.matrix);
            this.matrix.setToProduct(this.temp, this.rotation);
        }
        final float[] v = this.matrix.getValues();
        v[12] += this.translateX;
        v[13] += this.translateY;
        v[14] += this.translateZ;
        this.matrix.setValue(15, 1.0f);
    }

    @Override
    public void setIdentity() {
        super.setIdentity();
        this.scaleX = this.scaleY = this.scaleZ = 1.0f;
        this.translateX = this.translateY = this.translateZ = 0.0f;
        this.rotation = null;
        this.rebuild();
    }

    /** Back to the starting state: scale 1, no rotation or translation. */
    public final ScaleTransform reset() {
        this.setIdentity();
        return this;
    }

    @Override
    public void setScale(final float x, final float y, final float z) {
        super.setScale(x, y, z);
        this.scaleX = x;
        this.scaleY = y;
        this.scaleZ = z;
        this.rebuild();
    }

    public final ScaleTransform setScale(final float x, final float y) {
        this.setScale(x, y, this.scaleZ);
        return this;
    }

    public final void setScale(final Vector4 scale) {
        this.setScale(scale.getX(), scale.getY(), scale.getZ());
    }

    /** Multiplies the current scale. */
    public final void scale(final float x, final float y, final float z) {
        this.setScale(this.scaleX * x, this.scaleY * y, this.scaleZ * z);
    }

    @Override
    public void setTranslation(final float x, final float y, final float z) {
        super.setTranslation(x, y, z);
        this.translateX = x;
        this.translateY = y;
        this.translateZ = z;
        this.rebuild();
    }

    /** Moves the current translation. */
    public final void translate(final float x, final float y, final float z) {
        this.setTranslation(this.translateX + x, this.translateY + y, this.translateZ + z);
    }

    public final void setRotation(final AxisAngleRotation rotation) {
        this.rotation = rotation == null ? null : rotation.toMatrix();
        this.rebuild();
    }

    /** The matrix itself; call markDirty after editing it. */
    public final Matrix44 getMatrix() {
        return this.matrix;
    }

    /** Says the matrix changed. */
    public final void markDirty() {
    }

    @Override
    public Matrix44 computeMatrix() {
        return this.matrix;
    }
}
