package unnamed;

import com.bratenor.wakfu.client.binaryStorage.ProtectorBuffListBinaryData;

/**
 * Gives the builder the buff ids of the protector's buff list.
 */
class BuffListLoadListener implements ParamBinaryHandler<ProtectorBuffListBinaryData>
{
	final ProtectorBuilder builder;

	BuffListLoadListener(final ProtectorBuilder builder)
	{
		this.builder = builder;
	}

	@Override
	public void handle(final ProtectorBuffListBinaryData data)
	{
		// A missing list leaves the builder's ids as they were rather than clearing them; the
		// array is kept as given.
		if (data.getBuffIds() != null)
		{
			this.builder.buffIds = data.getBuffIds();
		}
	}
}
