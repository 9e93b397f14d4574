package unnamed;

import com.bratenor.wakfu.client.binaryStorage.ProtectorBinaryData;

/**
 * Indexes the protectors as their records load: the n-th record read gets index n, so that
 * ProtectorCache.getProtectorByIndex finds it.
 */
class ProtectorLoadListener implements ParamBinaryHandler<ProtectorBinaryData>
{
	final ProtectorCache owner;
	private int count;

	ProtectorLoadListener(final ProtectorCache owner)
	{
		this.owner = owner;
	}

	@Override
	public void handle(final ProtectorBinaryData data)
	{
		// The increment comes after the read, so the first record gets index 0, the next 1, and so
		// on in read order.
		this.owner.idIndex.put(this.count++, data.getProtectorId());
	}
}
