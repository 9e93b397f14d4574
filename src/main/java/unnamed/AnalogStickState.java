/*
 * Reads two signed bytes after the parent class's data and treats them as a translation, scaled so
 * that ±127 maps to ±16 units. copyInto combines this element's 2x2 matrix and translation with a
 * parent transform and writes the result into a target. The inherited matrix values are divided by
 * 127 before use, and the parent's colour passes through unchanged. onEvent must run before the
 * getters or copyInto so that rawX and rawY hold the read bytes.
 */
package unnamed;

public class AnalogStickState
extends ByteMatrixTransform {
    byte rawX;
    byte rawY;

    @Override
    public void onEvent(ByteReader reader) {
        super.onEvent(reader);
        this.rawX = reader.readByte();
        this.rawY = reader.readByte();
    }

    @Override
    public final float getTranslateX() {
        // Example: rawX 127 gives 16.0 and rawX -64 gives about -8.06; rawX 0 gives no offset.
        return (float)this.rawX * 16.0f / 127.0f;
    }

    @Override
    public final float getTranslateY() {
        return (float)this.rawY * 16.0f / 127.0f;
    }

    @Override
    public void copyInto(TransformState parent, TransformState target) {
        float offsetY;
        target.matrixIdentity = false;
        // With an identity parent the result is just this matrix scaled by 1/127; otherwise it is
        // this scaled matrix multiplied row-by-column with the parent's.
        if (parent.matrixIdentity) {
            target.m00 = this.m00 / 127.0f;
            target.m01 = this.m01 / 127.0f;
            target.m10 = this.m10 / 127.0f;
            target.m11 = this.m11 / 127.0f;
        } else {
            target.m00 = this.m00 / 127.0f * parent.m00 + this.m01 / 127.0f * parent.m10;
            target.m01 = this.m00 / 127.0f * parent.m01 + this.m01 / 127.0f * parent.m11;
            target.m10 = this.m10 / 127.0f * parent.m00 + this.m11 / 127.0f * parent.m10;
            target.m11 = this.m10 / 127.0f * parent.m01 + this.m11 / 127.0f * parent.m11;
        }
        target.translationIdentity = false;
        float offsetX = (float)this.rawX * 16.0f / 127.0f;
        if (parent.matrixIdentity) {
            offsetY = (float)this.rawY * 16.0f / 127.0f;
            target.translateX = offsetX + parent.translateX;
            target.translateY = offsetY + parent.translateY;
        } else {
            // The offset is first passed through the parent's linear part, then the parent's
            // translation is added.
            target.translateX = offsetX * parent.m00 + (offsetY = (float)this.rawY * 16.0f / 127.0f) * parent.m10 + parent.translateX;
            target.translateY = offsetX * parent.m01 + offsetY * parent.m11 + parent.translateY;
        }
        // No tint of its own: colour and alpha come straight from the parent.
        target.red = parent.red;
        target.green = parent.green;
        target.blue = parent.blue;
        target.alpha = parent.alpha;
    }
}
