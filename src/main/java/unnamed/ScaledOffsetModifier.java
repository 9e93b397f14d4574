/*
 * Translation modifier whose x and y offsets are read as floats and stored in sixteenths of a
 * unit. copyInto keeps the source's 2x2 matrix and colour, and adds the offset to the source
 * translation. When the source matrix is not the identity, the offset is first carried through
 * that matrix.
 */
package unnamed;

public class ScaledOffsetModifier extends TransformBase {
    short offsetX = 0;
    short offsetY = 0;

    @Override
    public void onEvent(ByteReader reader) {
        // Values are stored as sixteenths, truncated toward zero. 2.53 becomes 40, read back as
        // 2.5, and -0.07 becomes -1, read back as -0.0625. A short limits offsets to about ±2048.
        offsetX = (short)(reader.readFloat() * 16.0f);
        offsetY = (short)(reader.readFloat() * 16.0f);
    }

    @Override
    public final float getTranslateX() {
        return offsetX / 16.0f;
    }

    @Override
    public final float getTranslateY() {
        return offsetY / 16.0f;
    }

    @Override
    public void copyInto(TransformState source, TransformState target) {
        target.matrixIdentity = source.matrixIdentity;
        float m00 = source.m00, m01 = source.m01;
        float m10 = source.m10, m11 = source.m11;

        target.m00 = m00;
        target.m01 = m01;
        target.m10 = m10;
        target.m11 = m11;
        // Translation is always marked non-identity, even when both offsets are zero.
        target.translationIdentity = false;

        float scaledX = offsetX / 16.0f;
        float scaledY = offsetY / 16.0f;

        // The identity case skips the multiply. Otherwise, with m00 = 2 and offset (1, 0),
        // translateX gains 2 rather than 1.
        if (source.matrixIdentity) {
            target.translateX = scaledX + source.translateX;
            target.translateY = scaledY + source.translateY;
        } else {
            target.translateX = scaledX * m00 + scaledY * m01 + source.translateX;
            target.translateY = scaledX * m10 + scaledY * m11 + source.translateY;
        }

        target.red = source.red;
        target.green = source.green;
        target.blue = source.blue;
        target.alpha = source.alpha;
    }
}
