/*
 * Encodes and decodes a twelve-float TransformValue for the Codec framework under type id 9.
 * writeValue emits one flag, true when a and b differ in any component, then writes each component
 * of a together with its counterpart in b. readValue reads that flag back and then twelve floats.
 * Reads and writes must keep the same component order, with m00 through m23 matching component0
 * through component11.
 */
package unnamed;

import java.io.IOException;

public class TransformCodec extends Codec<TransformValue>
{
	/**
	 * Single shared instance; the private constructor keeps it the only one.
	 */
	public static final TransformCodec INSTANCE = new TransformCodec();

	private TransformCodec()
	{

	}

	@Override
	protected byte getTypeId()
	{
		return 9;
	}

	@Override
	public TransformValue readValue(ByteReader byteReader, float maxRelativeErrorPercentage)
	{
		// The same flag goes to all twelve readFloat calls, so a transform is read wholly in one
		// mode or the other.
		boolean isCompressed = byteReader.readBoolean();

		final float m00 = readFloat(byteReader, isCompressed, maxRelativeErrorPercentage);
		final float m01 = readFloat(byteReader, isCompressed, maxRelativeErrorPercentage);
		final float m02 = readFloat(byteReader, isCompressed, maxRelativeErrorPercentage);
		final float m03 = readFloat(byteReader, isCompressed, maxRelativeErrorPercentage);
		final float m10 = readFloat(byteReader, isCompressed, maxRelativeErrorPercentage);
		final float m11 = readFloat(byteReader, isCompressed, maxRelativeErrorPercentage);
		final float m12 = readFloat(byteReader, isCompressed, maxRelativeErrorPercentage);
		final float m13 = readFloat(byteReader, isCompressed, maxRelativeErrorPercentage);
		final float m20 = readFloat(byteReader, isCompressed, maxRelativeErrorPercentage);
		final float m21 = readFloat(byteReader, isCompressed, maxRelativeErrorPercentage);
		final float m22 = readFloat(byteReader, isCompressed, maxRelativeErrorPercentage);
		final float m23 = readFloat(byteReader, isCompressed, maxRelativeErrorPercentage);

		TransformValue transformValue = new TransformValue(m00, m01, m02, m03, m10, m11, m12, m13, m20, m21, m22, m23);

		return transformValue;
	}

	@Override
	protected void writeValue(DataWriter w, TransformValue a, TransformValue b) throws IOException
	{
		// For example, identical a and b give false, and a change in any single component gives
		// true.
		boolean isCompressed = !equals(a, b);

		w.writeBoolean(isCompressed);
		w.flushBits();

		writeFloat(w, isCompressed, a.component0, b.component0);
		writeFloat(w, isCompressed, a.component1, b.component1);
		writeFloat(w, isCompressed, a.component2, b.component2);
		writeFloat(w, isCompressed, a.component3, b.component3);
		writeFloat(w, isCompressed, a.component4, b.component4);
		writeFloat(w, isCompressed, a.component5, b.component5);
		writeFloat(w, isCompressed, a.component6, b.component6);
		writeFloat(w, isCompressed, a.component7, b.component7);
		writeFloat(w, isCompressed, a.component8, b.component8);
		writeFloat(w, isCompressed, a.component9, b.component9);
		writeFloat(w, isCompressed, a.component10, b.component10);
		writeFloat(w, isCompressed, a.component11, b.component11);
	}

	@Override
	protected boolean equals(TransformValue a, TransformValue b)
	{
		// Uses float ==, so a NaN component makes the values unequal even against itself, while
		// 0.0 and -0.0 count as equal.
		return a.component0 == b.component0 &&
		a.component1 == b.component1 &&
		a.component2 == b.component2 &&
		a.component3 == b.component3 &&
		a.component4 == b.component4 &&
		a.component5 == b.component5 &&
		a.component6 == b.component6 &&
		a.component7 == b.component7 &&
		a.component8 == b.component8 &&
		a.component9 == b.component9 &&
		a.component10 == b.component10 &&
		a.component11 == b.component11;
	}
}
