/*
 * A 2x2 linear transform stored as fixed-point shorts in which 256 stands for 1.0. It starts as
 * the identity, and onEvent refreshes it from four shorts read in row order. copyInto writes it
 * into a TransformState, either as is when the source matrix is the identity or multiplied with
 * the source's matrix.
 */
package unnamed;

public class TexMatrix extends TransformBase
{
    short m00, m01, m10, m11;

    public TexMatrix() {
        m00 = 256;
        m01 = 0;
        m10 = 0;
        m11 = 256;
    }

    @Override
    public void onEvent( ByteReader reader ) {
        m00 = reader.readShort();
        m01 = reader.readShort();
        m10 = reader.readShort();
        m11 = reader.readShort();
    }

    @Override
    public final float getScaleX() {
        // Example: m00 384 gives 1.5 and m01 -128 gives -0.5; a short limits each entry to about
        // -128 up to just under 128.
        return m00 / 256f;
    }

    @Override
    public final float getShearX() {
        return m01 / 256f;
    }

    @Override
    public final float getShearY() {
        return m10 / 256f;
    }

    @Override
    public final float getScaleY() {
        return m11 / 256f;
    }

    @Override
    public void copyInto( TransformState source, TransformState target ) {
        // The target is always marked non-identity, even when this matrix holds the identity
        // values.
        target.matrixIdentity = false;
        if ( source.matrixIdentity ) {
            target.m00 = getScaleX();
            target.m01 = getShearX();
            target.m10 = getShearY();
            target.m11 = getScaleY();
        } else {
            // Multiplies this matrix by the source's linear part; translation and colour
            // are copied unchanged.
            target.m00 = getScaleX() * source.m00 + getShearX() * source.m10;
            target.m01 = getScaleX() * source.m01 + getShearX() * source.m11;
            target.m10 = getShearY() * source.m00 + getScaleY() * source.m10;
            target.m11 = getShearY() * source.m01 + getScaleY() * source.m11;
        }
        target.translationIdentity = source.translationIdentity;
        target.translateX = source.translateX;
        target.translateY = source.translateY;
        target.red = source.red;
        target.green = source.green;
        target.blue = source.blue;
        target.alpha = source.alpha;
    }
}
