package unnamed;

import java.nio.ByteBuffer;

/**
 * A nation action request that carries nothing but its kind and index (SimpleStateFactory makes
 * it): its content is empty.
 */
public class SimpleStateRequest implements NactionRequest
{
	private int index;

	@Override
	public int getIndex()
	{
		return this.index;
	}

	@Override
	public void setIndex(final int index)
	{
		this.index = index;
	}

	@Override
	public Enum<?> getRequestType()
	{
		return RequestType.SIMPLE_STATE_REQUEST;
	}

	@Override
	public int getSerializedSize()
	{
		// The size is 0 to agree with writeTo, which writes nothing.
		return 0;
	}

	@Override
	public boolean readFrom(final ByteBuffer byteBuffer)
	{
		// Consumes no bytes and always succeeds, because the content is empty.
		return true;
	}

	@Override
	public void writeTo(final ByteBuffer byteBuffer)
	{
	}
}
