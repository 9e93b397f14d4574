/*
 * Cached byte array whose reported duration is its byte length, so an empty array reports zero.
 */
package unnamed;

class ByteArrayBlob extends TimedValue<byte[]>
{
	final TimedValueCache cache;

	public ByteArrayBlob(final TimedValueCache owner, final byte[] value)
	{
		super(owner, value);
		this.cache = owner;
	}

	@Override
	public long getDuration()
	{
		return this.value.length;
	}
}
