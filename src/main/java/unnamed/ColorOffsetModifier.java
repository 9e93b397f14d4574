/*
 * Applies a translation offset and additive color offsets to a transform state, copying the source
 * matrix unchanged. onEvent reads the parent's data, then four shorts in red, green, blue, alpha
 * order.
 */
package unnamed;

public class ColorOffsetModifier extends ScaledOffsetModifier {
    short redOffset = 0;
    short greenOffset = 0;

    short blueOffset = 0;

    short alphaOffset = 0;


    @Override
    public void onEvent(final ByteReader byteReader) {
        super.onEvent(byteReader);
        redOffset = byteReader.readShort();
        greenOffset = byteReader.readShort();
        blueOffset = byteReader.readShort();
        alphaOffset = byteReader.readShort();
    }


    /**
     * Color offsets are in 1/256 units, so a short of 128 yields 0.5; the perspective getters
     * expose these color offsets as they stand.
     */
    @Override
    public final float getPerspectiveX() {
        return redOffset * 0.00390625f;
    }

    @Override
    public final float getPerspectiveY() {
        return greenOffset * 0.00390625f;
    }

    @Override
    public final float getPerspectiveZ() {
        return blueOffset * 0.00390625f;
    }


    @Override
    public final float getPerspectiveW() {
        return alphaOffset * 0.00390625f;
    }


    @Override
    public void copyInto(TransformState source, TransformState target) {
        target.matrixIdentity = source.matrixIdentity;
        target.m00 = source.m00;
        target.m10 = source.m10;
        target.m01 = source.m01;
        target.m11 = source.m11;
        target.translationIdentity = false;

        // The inherited offsets are in sixteenths: an offsetX of 32 moves by 2.0.
        final float offsetX = this.offsetX / 16.0f;
        final float offsetY = this.offsetY / 16.0f;

        // With an identity source the offset is simply added. Otherwise it is first mapped through
        // the source matrix: a scaled offset of (1, 0) with m00 = 2 and m01 = 3 adds 2 to
        // translateX and 3 to translateY.
        if (source.matrixIdentity) {
            target.translateX = offsetX + source.translateX;
            target.translateY = offsetY + source.translateY;
        }

        else {

            target.translateX = (offsetX * source.m00) + (offsetY * source.m10) + source.translateX;

            target.translateY = (offsetX * source.m01) + (offsetY * source.m11) + source.translateY;
        }


        // Color offsets add to the source channels without any clamping.
        target.red = source.red + (redOffset * 0.00390625f);

        target.green = source.green + (greenOffset * 0.00390625f);

        target.blue = source.blue + (blueOffset * 0.00390625f);

        target.alpha = source.alpha + (alphaOffset * 0.00390625f);
    }
}
