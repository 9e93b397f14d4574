package unnamed;

/**
 * The key ElementCache shares an element under: the size of the contents and their id (their
 * total length, or the id contents of the same kind share).
 */
public final class ContentsKey
{
	private final int size;
	private final long id;

	public ContentsKey(final int size, final long id)
	{
		this.size = size;
		this.id = id;
	}

	@Override
	public boolean equals(final Object other)
	{
		// Two keys are equal only when both the size and the id match. A subclass can't break
		// this, since the class is final.
		return other instanceof ContentsKey && ((ContentsKey) other).size == this.size && ((ContentsKey) other).id == this.id;
	}

	@Override
	public int hashCode()
	{
		// Size and id both feed the hash, matching equals. For example, size 2 and id 5 give 31 *
		// 2 + 5 = 67.
		return 31 * this.size + Long.hashCode(this.id);
	}
}
