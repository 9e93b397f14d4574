/*
 * Color-offset modifier that also reads four tint bytes and uses them to scale source colors. A
 * byte becomes a factor by multiplying by 0.007874016, about 1/127, so the default 127 gives 1.0
 * and 0 gives 0. copyInto also moves the translation by offsets divided by 16 and adds the
 * inherited color offsets scaled by 1/256.
 */
package unnamed;

public class TintedEffect extends ColorOffsetModifier {

    byte tintR = 127;
    byte tintG = 127;
    byte tintB = 127;
    byte tintA = 127;
    
    @Override
    public void onEvent(ByteReader in) {
        super.onEvent(in);
        // Read after the base fields in R, G, B, A order. Bytes are signed, so a raw value above
        // 127 arrives negative and yields a negative factor.
        tintR = in.readByte();
        tintG = in.readByte();
        tintB = in.readByte();
        tintA = in.readByte();
    }

	@Override
	public final float getTintR() {
		return 0.007874016f * (float)tintR;
	}

	@Override
	public final float getTintG() {
		return 0.007874016f * (float)tintG;
	}

	@Override
	public final float getTintB() {
		return 0.007874016f * (float)tintB;
	}

	@Override
	public final float getTintA() {
		return 0.007874016f * (float)tintA;
	}



    @Override
    public void copyInto(TransformState src, TransformState dst) {
        dst.matrixIdentity = src.matrixIdentity;
        dst.m00 = src.m00;
        dst.m01 = src.m01;
        dst.m10 = src.m10;
        dst.m11 = src.m11;
        // Translation is marked non-identity in every case, even when both offsets are 0.
        dst.translationIdentity = false;

        // Example: offsetX 32 gives dx 2.0, and offsetY -8 gives dy -0.5.
        float dx = offsetX / 16f;
        float dy = offsetY / 16f;

        // With an identity matrix the offset is added directly. Otherwise it is passed through the
        // 2 by 2 matrix first, so it follows the source's rotation and scale.
        if (src.matrixIdentity) {
            dst.translateX = dx + src.translateX;
            dst.translateY = dy + src.translateY;
        } else {
            dst.translateX = dx * src.m00 + dy * src.m01 + src.translateX;
            dst.translateY = dx * src.m10 + dy * src.m11 + src.translateY;
        }

	    // apply colors
	    dst.red		  	= src.red 	* (0.007874016f	* tintR)
			    		+ redOffset		* 0.00390625f;
	    // Each channel is the source value times its tint factor plus its offset over 256. For
	    // example, source 1.0, tint 127 and offset 64 give 1.0 + 0.25 = 1.25.
	    dst.green	 	= src.green * (0.007874016f		* tintG)
			    		+ greenOffset	* 0.00390625f;
	    dst.blue	  	= src.blue 	* (0.007874016f	* tintB)
			    		+ blueOffset	* 0.00390625f;
	    dst.alpha		= src.alpha * (0.007874016f	* tintA)
			    		+ alphaOffset	* 0.00390625f;
    }
}
