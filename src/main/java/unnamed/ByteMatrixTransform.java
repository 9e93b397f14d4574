/*
 * Holds a 2x2 linear matrix stored as four signed bytes read from a byte stream. It exposes the
 * matrix as floats and multiplies it with an incoming transform state, passing translation and
 * colour through unchanged. Each byte is scaled by 1/127, so 127 is 1.0, 0 is 0, -127 is -1.0 and
 * -128 is about -1.008.
 */
package unnamed;

public class ByteMatrixTransform extends TransformBase
{
    byte m00;
    byte m01;
    byte m10;
    byte m11;
    
    public ByteMatrixTransform() {
        super();
        // Starts as the identity: both diagonal bytes are 127, which scale to 1.0.
        this.m00 = Byte.MAX_VALUE;
        this.m01 = 0;
        this.m10 = 0;
        this.m11 = Byte.MAX_VALUE;
    }
    
    @Override
    public void onEvent(final ByteReader data) {
        // Bytes are read in row order m00, m01, m10, m11, so the stream must use that order.
        this.m00 = data.readByte();
        this.m01 = data.readByte();
        this.m10 = data.readByte();
        this.m11 = data.readByte();
    }
    
    @Override
    public final float getScaleX() {
        return this.m00 / 127.0f;
    }
    
    @Override
    public final float getShearX() {
        return this.m01 / 127.0f;
    }
    
    @Override
    public final float getShearY() {
        return this.m10 / 127.0f;
    }
    
    @Override
    public final float getScaleY() {
        return this.m11 / 127.0f;
    }
    
    @Override
    public void copyInto(final TransformState source, final TransformState destination) {
        // The result is this matrix times the source matrix; an identity source yields this matrix
        // alone. Example: m00 = 127 and m01 = 0 against source m00 = 2 and m10 = 3 give
        // destination m00 = 1.0*2 + 0*3 = 2.
        destination.matrixIdentity = false;
        if (source.matrixIdentity) {
            destination.m00 = this.m00 / 127.0f;
            destination.m01 = this.m01 / 127.0f;
            destination.m10 = this.m10 / 127.0f;
            destination.m11 = this.m11 / 127.0f;
        }
        else {
            destination.m00 = this.m00 / 127.0f * source.m00 + this.m01 / 127.0f * source.m10;
            destination.m01 = this.m00 / 127.0f * source.m01 + this.m01 / 127.0f * source.m11;
            destination.m10 = this.m10 / 127.0f * source.m00 + this.m11 / 127.0f * source.m10;
            destination.m11 = this.m10 / 127.0f * source.m01 + this.m11 / 127.0f * source.m11;
        }
        destination.translationIdentity = source.translationIdentity;
        destination.translateX = source.translateX;
        destination.translateY = source.translateY;
        destination.red = source.red;
        destination.green = source.green;
        destination.blue = source.blue;
        destination.alpha = source.alpha;
    }
}
