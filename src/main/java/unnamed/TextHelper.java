package unnamed;

/**
 * Text helpers that tolerate bounds outside the text.
 */
public final class TextHelper
{
	private TextHelper()
	{
	}

	/**
	 * The part of the text from begin to end, both brought inside the text; null gives null and
	 * an empty range gives "".
	 */
	public static String substring(final String text, final int begin, final int end)
	{
		if (text == null)
		{
			return null;
		}
		// Example: "abc" with begin -2 and end 9 gives from 0 and to 3, so "abc". An end before
		// begin makes to equal from, which gives "".
		final int from = Math.max(0, Math.min(begin, text.length()));
		final int to = Math.max(from, Math.min(end, text.length()));
		return text.substring(from, to);
	}
}
