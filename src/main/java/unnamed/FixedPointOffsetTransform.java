/*
 * Translation-only transform read as two signed 16-bit values in 8.8 fixed point, then composed
 * onto an incoming transform state. Dividing by 256 gives units, so 384 becomes 1.5 and the range
 * runs from -128 to just under 128.
 */
package unnamed;

public class FixedPointOffsetTransform extends TransformBase
{
    short offsetX;
    short offsetY;
    
    @Override
    public void onEvent(final ByteReader data) {
        // X is read before Y, so the stream must use that order.
        this.offsetX = data.readShort();
        this.offsetY = data.readShort();
    }
    
    @Override
    public final float getTranslateX() {
        return this.offsetX / 256.0f;
    }
    
    @Override
    public final float getTranslateY() {
        return this.offsetY / 256.0f;
    }
    
    @Override
    public void copyInto(final TransformState source, final TransformState destination) {
        destination.matrixIdentity = source.matrixIdentity;
        destination.m00 = source.m00;
        destination.m10 = source.m10;
        destination.m01 = source.m01;
        destination.m11 = source.m11;
        destination.translationIdentity = false;
        // With an identity source matrix the offset is added directly; otherwise it is first
        // mapped through the source matrix. Example: offset (256, 0), i.e. (1.0, 0), with source
        // m00 = 2, m10 = 0 and translateX = 5 gives 1.0*2 + 0 + 5 = 7.
        if (source.matrixIdentity) {
            destination.translateX = this.offsetX / 256.0f + source.translateX;
            destination.translateY = this.offsetY / 256.0f + source.translateY;
        }
        else {
            destination.translateX = this.offsetX / 256.0f * source.m00 + this.offsetY / 256.0f * source.m10 + source.translateX;
            destination.translateY = this.offsetX / 256.0f * source.m01 + this.offsetY / 256.0f * source.m11 + source.translateY;
        }
        destination.red = source.red;
        destination.green = source.green;
        destination.blue = source.blue;
        destination.alpha = source.alpha;
    }
}
