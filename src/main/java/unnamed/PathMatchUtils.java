package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Matching of file paths against patterns, token by token. In a pattern token '*' stands for any
 * run of characters and '?' for one character; a whole token "**" stands for any number of
 * directories, none included (the usual build-tool file set patterns).
 */
public final class PathMatchUtils
{
	/** The token that matches any number of directories. */
	private static final String DEEP_WILDCARD = "**";

	private PathMatchUtils()
	{
	}

	/**
	 * The names between the separators of path ('/' or the platform's separator); empty names
	 * (doubled separators, a leading or trailing one) are left out.
	 */
	public static String[] tokenize(final String path)
	{
		final List<String> tokens = new ArrayList<String>();
		int start = 0;
		// The loop runs to i == length so the last name is added: "/a//b/" gives {"a", "b"}.
		for (int i = 0; i <= path.length(); i++)
		{
			if (i == path.length() || isSeparator(path.charAt(i)))
			{
				if (i > start)
				{
					tokens.add(path.substring(start, i));
				}
				start = i + 1;
			}
		}
		return tokens.toArray(new String[0]);
	}

	private static boolean isSeparator(final char c)
	{
		return c == '/' || c == File.separatorChar;
	}

	/** Whether the token holds a wildcard character ('*' or '?'). */
	public static boolean isWildcard(final String token)
	{
		return token.indexOf('*') >= 0 || token.indexOf('?') >= 0;
	}

	/**
	 * Whether the whole path matches the whole pattern, "**" tokens standing for any number of
	 * directories.
	 */
	public static boolean matchPath(final String[] pattern, final String[] path, final boolean matchCase)
	{
		// For example, pattern {"src", "**", "*.java"} against {"src", "a", "X.java"}: "src"
		// matches from the front and "*.java" from the back, and the "**" left over takes "a".
		int patStart = 0;
		int patEnd = pattern.length - 1;
		int pathStart = 0;
		int pathEnd = path.length - 1;

		// the tokens before the first "**"
		while (patStart <= patEnd && pathStart <= pathEnd)
		{
			final String token = pattern[patStart];
			if (token.equals(DEEP_WILDCARD))
			{
				break;
			}
			if (!match(token, path[pathStart], matchCase))
			{
				return false;
			}
			patStart++;
			pathStart++;
		}
		if (pathStart > pathEnd)
		{
			// the path is used up: what is left of the pattern must all be "**"
			return onlyDeepWildcards(pattern, patStart, patEnd);
		}
		if (patStart > patEnd)
		{
			// the pattern is used up but the path is not
			return false;
		}

		// the tokens after the last "**"
		while (patStart <= patEnd && pathStart <= pathEnd)
		{
			final String token = pattern[patEnd];
			if (token.equals(DEEP_WILDCARD))
			{
				break;
			}
			if (!match(token, path[pathEnd], matchCase))
			{
				return false;
			}
			patEnd--;
			pathEnd--;
		}
		if (pathStart > pathEnd)
		{
			return onlyDeepWildcards(pattern, patStart, patEnd);
		}

		// between the first and the last "**": find each run of plain tokens in the path
		while (patStart != patEnd && pathStart <= pathEnd)
		{
			int nextDeep = -1;
			for (int i = patStart + 1; i <= patEnd; i++)
			{
				if (pattern[i].equals(DEEP_WILDCARD))
				{
					nextDeep = i;
					break;
				}
			}
			if (nextDeep == patStart + 1)
			{
				// "**/**": one is enough
				patStart++;
				continue;
			}
			final int runLength = nextDeep - patStart - 1;
			final int pathLeft = pathEnd - pathStart + 1;
			int found = -1;
			search:
			for (int i = 0; i <= pathLeft - runLength; i++)
			{
				for (int j = 0; j < runLength; j++)
				{
					if (!match(pattern[patStart + j + 1], path[pathStart + i + j], matchCase))
					{
						continue search;
					}
				}
				found = pathStart + i;
				break;
			}
			if (found == -1)
			{
				return false;
			}
			patStart = nextDeep;
			pathStart = found + runLength;
		}
		// Only "**" tokens may remain, since each may match no directory at all.
		return onlyDeepWildcards(pattern, patStart, patEnd);
	}

	/**
	 * Whether the path could be the path, or an ancestor of a path, matching the pattern: its
	 * tokens match the pattern's first ones, up to the pattern's depth or its first "**".
	 */
	public static boolean matchAncestor(final String[] pattern, final String[] path, final boolean matchCase)
	{
		int patIdx = 0;
		int pathIdx = 0;
		while (patIdx < pattern.length && pathIdx < path.length)
		{
			final String token = pattern[patIdx];
			if (token.equals(DEEP_WILDCARD))
			{
				break;
			}
			if (!match(token, path[pathIdx], matchCase))
			{
				return false;
			}
			patIdx++;
			pathIdx++;
		}
		// a path longer than the pattern matches only when the pattern reached a "**"
		return pathIdx >= path.length || patIdx < pattern.length;
	}

	/** Whether one name matches one pattern token ('*' any run of characters, '?' one). */
	private static boolean match(final String pattern, final String name, final boolean matchCase)
	{
		return match(pattern, 0, name, 0, matchCase);
	}

	private static boolean match(final String pattern, int p, final String name, int n, final boolean matchCase)
	{
		// Greedy matching with one point of backtracking. On a mismatch, the last '*' grows by one
		// character and matching restarts after it. Earlier stars never need a retry.
		int starP = -1;
		int starN = -1;
		while (n < name.length())
		{
			if (p < pattern.length() && pattern.charAt(p) == '*')
			{
				starP = p++;
				starN = n;
			}
			else if (p < pattern.length() && (pattern.charAt(p) == '?' || same(pattern.charAt(p), name.charAt(n), matchCase)))
			{
				p++;
				n++;
			}
			else if (starP >= 0)
			{
				// let the last '*' take one more character
				p = starP + 1;
				n = ++starN;
			}
			else
			{
				return false;
			}
		}
		// Trailing stars match an empty rest, so "ab*" matches "ab".
		while (p < pattern.length() && pattern.charAt(p) == '*')
		{
			p++;
		}
		return p == pattern.length();
	}

	private static boolean same(final char a, final char b, final boolean matchCase)
	{
		if (a == b)
		{
			return true;
		}
		// Both cases are compared because some characters share an upper case but not a lower
		// case, or the other way round.
		return !matchCase && (Character.toUpperCase(a) == Character.toUpperCase(b)
				|| Character.toLowerCase(a) == Character.toLowerCase(b));
	}

	private static boolean onlyDeepWildcards(final String[] pattern, final int from, final int to)
	{
		// An empty range (from past to) has no token that differs, so it gives true.
		for (int i = from; i <= to; i++)
		{
			if (!pattern[i].equals(DEEP_WILDCARD))
			{
				return false;
			}
		}
		return true;
	}
}
