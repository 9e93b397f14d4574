/*
 * Applies a matrix and a per-channel tint, read as four signed bytes, to a transform state.
 * onEvent reads the parent's data first and then the four scale bytes in red, green, blue, alpha
 * order. copyInto combines these with a source state and writes the result into a target.
 */
package unnamed;

public class ByteColorModifier extends TexMatrix {
    /**
     * Each scale defaults to 127, which the getters and copyInto turn into a factor of 1.0; a byte
     * of 64 gives about 0.504.
     */
    byte redScale = 127;
    byte greenScale = 127;
    byte blueScale = 127;
    byte alphaScale = 127;


    @Override
    public void onEvent(final ByteReader breader) {
        super.onEvent(breader);
        redScale = breader.readByte();
        greenScale = breader.readByte();
        blueScale = breader.readByte();
        alphaScale = breader.readByte();
    }

    @Override
    public final float getTintR() {
        return redScale / 127.0f;
    }

    @Override
    public final float getTintG() {
        return greenScale / 127.0f;
    }

    @Override
    public final float getTintB() {
        return blueScale / 127.0f;
    }

    @Override
    public final float getTintA() {
        return alphaScale / 127.0f;
    }


    @Override
    public void copyInto(TransformState source, TransformState target) {

        // The result always carries a matrix, so the identity flag is cleared whatever the source
        // had.
        target.matrixIdentity = false;

        // Matrix fields are divided by 256 before use, so 512 means 2.0. An identity source just
        // takes this scaled matrix; otherwise this matrix is multiplied with the source's.
        if (source.matrixIdentity) {
            target.m00 = this.m00 / 256.0f;
            target.m01 = this.m01 / 256.0f;
            target.m10 = this.m10 / 256.0f;
            target.m11 = this.m11 / 256.0f;
        } else {
            target.m00 = m00 / 256.0f * source.m00 + m01 / 256.0f * source.m10;
            target.m01 = m00 / 256.0f * source.m01 + m01 / 256.0f * source.m11;
            target.m10 = m10 / 256.0f * source.m00 + m11 / 256.0f * source.m10;
            target.m11 = m10 / 256.0f * source.m01 + m11 / 256.0f * source.m11;
        }
        // Translation passes through unchanged; only the matrix and the color channels are
        // altered.
        target.translationIdentity = source.translationIdentity;
        target.translateX = source.translateX;
        target.translateY = source.translateY;
        target.red = source.red * (redScale / 127.0f);
        target.green = source.green * (greenScale / 127.0f);
        target.blue = source.blue * (blueScale / 127.0f);
        target.alpha = source.alpha * (alphaScale / 127.0f);
    }
}
