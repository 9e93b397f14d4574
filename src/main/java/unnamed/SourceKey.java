/*
 * Wraps an IdRange as a ClockSource key: equality also needs matching minId and maxId, and the
 * hash adds minId, reduced modulo 2147483647 and cast to int, to three times the superclass hash.
 */
package unnamed;

class SourceKey extends ClockSource
{
	private final IdRange source;

	SourceKey(final IdRange idRange)
	{
		this.source = idRange;
	}

	IdRange getSource()
	{
		return source;
	}

	@Override
	public int hashCode()
	{
		final long Prime = 2147483647L;
		final int prime = 3;
		final int source = (int) (this.source.minId % Prime);
		return prime * super.hashCode() + source;
	}

	@Override
	public boolean equals(final Object obj)
	{
		if (super.equals(obj))
		{
			final SourceKey other = (SourceKey) obj;
			return source.minId == other.source.minId && source.maxId == other.source.maxId;
		}
		else return false;
	}
}
