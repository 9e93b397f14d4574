/*
 * Entry holding a short: float setters and copyFrom narrow by casting, dropping the fraction,
 * reset sets 0, and stringValue is unsupported.
 */
package unnamed;

public final class ShortValue extends Entry
{
	public short	value;

	@Override
	public float floatValue()
	{
		return value;
	}

	@Override
	public String stringValue()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public void reset()
	{
		value = 0;
	}

	@Override
	public void setFloatValue(float value)
	{
		this.value = (short) value;
	}

	@Override
	public void copyFrom(Factor src)
	{
		this.value = (short) src.floatValue();
	}
}
