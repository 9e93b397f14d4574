/*
 * Holds four signed bytes read from an event and uses each as a factor of value/127, so the
 * initial 127 gives 1.0 and the factors range from -128/127, about -1.008, up to 1.0.
 */
package unnamed;

public class ScaleModifier
extends TransformModifier
{
	byte scaleX = 127;
	byte scaleY = 127;
	byte scaleZ = 127;
	byte scaleW = 127;
	
	@Override
	public void onEvent(ByteReader reader)
	{
		// The four bytes are read in X, Y, Z, W order.
		this.scaleX = reader.readByte();
		this.scaleY = reader.readByte();
		this.scaleZ = reader.readByte();
		this.scaleW = reader.readByte();
		
	}
	
	@Override
	public final float getTintR()
	{
		return this.scaleX / 127F;
	}
	@Override
	public final float getTintG()
	{
		return this.scaleY / 127F;
	}
	@Override
	public final float getTintB()
	{
		return this.scaleZ / 127F;
	}
	@Override
	public final float getTintA()
	{
		return this.scaleW / 127F;
	}
	
	
	/**
	 * Copies m0 through m7 unchanged and multiplies x, y, z and w by the same factors the getTint
	 * methods report; a stored 64, for example, scales by 64/127, about 0.504.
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
		matrixOut.x = matrixIn.x * (this.scaleX / 127F);
		matrixOut.y = matrixIn.y * (this.scaleY / 127F);
		matrixOut.z = matrixIn.z * (this.scaleZ / 127F);
		matrixOut.w = matrixIn.w * (this.scaleW / 127F);
		
	}
	
}
