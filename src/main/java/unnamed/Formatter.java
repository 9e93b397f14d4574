package unnamed;

/**
 * Fills a text's placeholders {0}, {1}... with the arguments of the same rank. A placeholder with
 * no argument stays as it is; apostrophes are plain text.
 */
public final class Formatter
{
	private Formatter()
	{
	}

	public static String format(final String pattern, final Object... args)
	{
		if (pattern == null)
		{
			return "";
		}
		final StringBuilder sb = new StringBuilder(pattern.length());
		int i = 0;
		while (i < pattern.length())
		{
			final char c = pattern.charAt(i);
			if (c == '{')
			{
				// A '{' with no closing brace after it, or with an empty or non-digit rank, is
				// copied as plain text.
				final int close = pattern.indexOf('}', i + 1);
				if (close > i + 1)
				{
					final String rank = pattern.substring(i + 1, close);
					if (rank.chars().allMatch(Character::isDigit))
					{
						// A rank too large for an int makes parseInt throw NumberFormatException.
						final int index = Integer.parseInt(rank);
						if (args != null && index < args.length)
						{
							// A null argument is written as "null". Example: format("{0} of {1}",
							// 3) gives "3 of {1}".
							sb.append(args[index]);
							i = close + 1;
							continue;
						}
					}
				}
			}
			sb.append(c);
			++i;
		}
		return sb.toString();
	}
}
