package unnamed;

/**
 * A file path kept as its text and as its tokens, the names between its separators (the form a
 * PathPattern matches against).
 */
public class PathRef
{
	/** The empty path: no text, no token. */
	public static final PathRef EMPTY = new PathRef("", new String[0]);

	private final String path;
	private final String[] tokens;

	/** A path with its text and the tokens it is made of. */
	PathRef(final String path, final String[] tokens)
	{
		this.path = path;
		this.tokens = tokens;
	}

	/** The tokens, first to last (the array itself, not a copy). */
	public String[] getTokens()
	{
		// Callers must not change the array, since the ref shares it.
		return this.tokens;
	}

	@Override
	public String toString()
	{
		return this.path;
	}

	@Override
	public boolean equals(final Object obj)
	{
		// Equality and hash use the text only, so two refs with the same text but different tokens
		// are equal.
		return obj instanceof PathRef && this.path.equals(((PathRef) obj).path);
	}

	@Override
	public int hashCode()
	{
		return this.path.hashCode();
	}
}
