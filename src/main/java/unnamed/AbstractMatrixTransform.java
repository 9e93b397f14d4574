package unnamed;

import com.bratenor.framework.kernel.core.maths.Matrix44;

/**
 * A transform kept as a 4x4 matrix (starting as the identity), read and written as translation and
 * scale.
 */
public abstract class AbstractMatrixTransform {
    /**
     * Final and made once per transform, so subclasses change this one matrix in place rather than
     * replace it.
     */
    protected final Matrix44 matrix = Matrix44.createIdentity();

    public abstract Matrix44 getMatrix();

    /** Puts the matrix back to the identity. */
    public abstract void resetMatrix();

    public abstract float getTranslateX();

    public abstract float getTranslateY();

    public abstract float getScaleX();

    public abstract float getScaleY();

    public abstract void setTranslation(float x, float y, float z);

    public abstract void setScale(float x, float y, float z);
}
