/*
 * Adapts a Matrix44 to the transform interface by reading and writing fixed slots of its 16-value
 * array as translation and scale.
 */
package unnamed;

import com.bratenor.framework.kernel.core.maths.Matrix44;

public final class Matrix44Adapter extends AbstractMatrixTransform {
    @Override
    public Matrix44 getMatrix() {
        return matrix;
    }

    @Override
    public void resetMatrix() {
        // After this, the scale getters return 1 and the translation getters return 0.
        matrix.setIdentity();
    }

    @Override
    public float getTranslateX() {
        // Slots 12, 13 and 14 hold translation x, y and z, and the diagonal slots 0, 5 and 10 hold
        // scale, as in a column-major 4x4 layout.
        return matrix.getValues()[12];
    }

    @Override
    public float getTranslateY() {
        return matrix.getValues()[13];
    }

    @Override
    public float getScaleX() {
        return matrix.getValues()[0];
    }

    @Override
    public float getScaleY() {
        return matrix.getValues()[5];
    }

    @Override
    public void setTranslation(float x, float y, float z) {
        float[] values = matrix.getValues();
        values[12] = x;
        values[13] = y;
        values[14] = z;

    }

    @Override
    public void setScale(float x, float y, float z) {
        // Only the three diagonal slots are written; translation and all other slots keep their
        // values.
        float[] values = matrix.getValues();
        values[0] = x;
        values[5] = y;
        values[10] = z;

    }
}
