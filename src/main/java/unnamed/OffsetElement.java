/*
 * Matrix element that reads a translation offset from the stream and composes its own matrix and
 * offset onto a parent transform state.
 */
package unnamed;

public class OffsetElement
	extends TexMatrix
{
	short offsetX = 0;
	short offsetY = 0;

	@Override
	public void onEvent(ByteReader reader)
	{
		super.onEvent(reader);
		
		// Offsets are kept as fixed point with 4 fractional bits: 1.53 × 16 = 24.48, which
		// truncates to 24, and getTranslateX returns 24 / 16 = 1.5.
		this.offsetX = ((short)(16 * reader.readFloat()));
		this.offsetY = ((short)(16 * reader.readFloat()));
	}

	@Override
	public final float getTranslateX()
	{
		return (float)this.offsetX / 16.0F;
	}

	@Override
	public final float getTranslateY()
	{
		return (float)this.offsetY / 16.0F;
	}

	@Override
	public void copyInto(TransformState source, TransformState triple)
	{
		triple.matrixIdentity = false;
		triple.translationIdentity = false;
		
		float ox = this.offsetX / 16.0F;
		float oy = this.offsetY / 16.0F;
		
		// Dividing by 256 treats the inherited entries as 8-bit fixed point, so 256 maps to 1.0.
		float n00 = this.m00 / 256.0F;
		float n01 = this.m01 / 256.0F;
		float n10 = this.m10 / 256.0F;
		float n11 = this.m11 / 256.0F;
		
		if(source.matrixIdentity)
		{
			triple.m00 = n00;
			triple.m01 = n01;
			triple.m10 = n10;
			triple.m11 = n11;
			triple.translateX = (ox + source.translateX);
			triple.translateY = (oy + source.translateY);
		}
		else
		{
			// The local matrix is multiplied by the parent's, and the offset passes through the
			// parent matrix before the parent's translation is added.
			triple.m00 = (n00 * source.m00 + n01 * source.m10);
			triple.m01 = (n00 * source.m01 + n01 * source.m11);
			triple.m10 = (n10 * source.m00 + n11 * source.m10);
			triple.m11 = (n10 * source.m01 + n11 * source.m11);
			triple.translateX = (ox * source.m00 + oy * source.m10 + source.translateX);
			triple.translateY = (ox * source.m01 + oy * source.m11 + source.translateY);
		}
	
		triple.red = source.red;
		triple.green = source.green;
		triple.blue = source.blue;
		triple.alpha = source.alpha;
	}
}
