package unnamed;

public class ColorTintEffect2 extends BaseTintEffect {

    /**
     * A stored scale of 127 means 1.0. For example, 64 gives about 0.504 and -127 gives -1.0.
     */
    byte redScale = 127;
    byte greenScale = 127;
    byte blueScale = 127;
    byte alphaScale = 127;

    @Override
    public void onEvent(ByteReader reader) {
        super.onEvent(reader);
        redScale = reader.readByte();
        greenScale = reader.readByte();
        blueScale = reader.readByte();
        alphaScale = reader.readByte();
    }

    @Override
    public final float getTintR() {
        return redScale / 127f;
    }

    @Override
    public final float getTintG() {
        return greenScale / 127f;
    }

    @Override
    public final float getTintB() {
        return blueScale / 127f;
    }

    /**
     * Combines this effect's 2x2 matrix and colour transform with src into dst. Matrix entries and
     * colour offsets are fixed-point values divided by 256, so 256 means 1.0.
     */
    @Override
    public void copyInto(TransformState src, TransformState dst) {
        dst.matrixIdentity = false;

        // With an identity source, the effect matrix is used as is and no multiplication is
        // needed.
        if (src.matrixIdentity) {
            dst.m00 = matrix00 / 256f;
            dst.m01 = matrix01 / 256f;
            dst.m10 = matrix10 / 256f;
            dst.m11 = matrix11 / 256f;
        } else {
            // Multiplies the effect matrix by the source matrix. The translation is copied
            // unchanged.
            dst.m00 = (matrix00 / 256f) * src.m00 + (matrix01 / 256f) * src.m10;
            dst.m01 = (matrix00 / 256f) * src.m01 + (matrix01 / 256f) * src.m11;
            dst.m10 = (matrix10 / 256f) * src.m00 + (matrix11 / 256f) * src.m10;
            dst.m11 = (matrix10 / 256f) * src.m01 + (matrix11 / 256f) * src.m11;
        }
        dst.translationIdentity = src.translationIdentity;
        dst.translateX = src.translateX;
        dst.translateY = src.translateY;

        // Each channel is scaled first and the offset is added after. For example, red 1.0, scale
        // 127 and offset 128 give 1.5. The result is not clamped.
        dst.red = src.red * (redScale / 127f) + redOffset / 256f;
        dst.green = src.green * (greenScale / 127f) + greenOffset / 256f;
        dst.blue = src.blue * (blueScale / 127f) + blueOffset / 256f;
        dst.alpha = src.alpha * (alphaScale / 127f) + alphaOffset / 256f;
    }
}
