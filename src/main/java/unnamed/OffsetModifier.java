/*
 * Holds four signed 16-bit offsets read from an event and applies them to a transform as
 * fixed-point values divided by 256, so 512 gives 2.0 and -128 gives -0.5.
 */
package unnamed;

public class OffsetModifier
extends TransformModifier
{
	short offsetX = 0;
	short offsetY = 0;
	short offsetZ = 0;
	short offsetW = 0;
	
	@Override
	public void onEvent(ByteReader reader)
	{
		// The four shorts are read in X, Y, Z, W order, two bytes each.
		this.offsetX = reader.readShort();
		this.offsetY = reader.readShort();
		this.offsetZ = reader.readShort();
		this.offsetW = reader.readShort();
		
	}
	
	@Override
	public final float getPerspectiveX()
	{
		return offsetX / 256F;
	}
	@Override
	public final float getPerspectiveY()
	{
		return offsetY / 256F;
	}
	@Override
	public final float getPerspectiveZ()
	{
		return offsetZ / 256F;
	}
	@Override
	public final float getPerspectiveW()
	{
		return offsetW / 256F;
	}
	
	/**
	 * Copies m0 through m7 unchanged and adds the scaled offsets to x, y, z and w; with every
	 * offset at its initial 0 the output equals the input.
	 */
	@Override
	public void copyInto(TransformMatrix matrixIn, TransformMatrix matrixOut)
	{
		matrixOut.m6 = matrixIn.m6;
		matrixOut.m0 = matrixIn.m0;
		matrixOut.m2 = matrixIn.m2;
		matrixOut.m1 = matrixIn.m1;
		matrixOut.m3 = matrixIn.m3;
		matrixOut.m7 = matrixIn.m7;
		matrixOut.m4 = matrixIn.m4;
		matrixOut.m5 = matrixIn.m5;
		matrixOut.x = matrixIn.x + (offsetX / 256F);
		matrixOut.y = matrixIn.y + (offsetY / 256F);
		matrixOut.z = matrixIn.z + (offsetZ / 256F);
		matrixOut.w = matrixIn.w + (offsetW / 256F);
	}
}
