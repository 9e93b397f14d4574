package unnamed;

import java.io.File;

/**
 * A path pattern, kept as its original text and split into tokens,
 * some of which may be wildcards.
 */
public class PathPattern {

	/** An empty pattern */
	public static final PathPattern EMPTY = new PathPattern("", new String[0]);

	private final String pattern;

	private final String[] tokens;

	public PathPattern(String pattern) {
		this(pattern, PathMatchUtils.tokenize(pattern));
	}

	/** Creates a pattern with the original text and given tokens */
	PathPattern(String pattern, String[] tokens) {
		this.pattern = pattern;
		this.tokens = tokens;
	}

	/**
	 * Matches the path
	 * @param path the path to match
	 * @param matchCase passed on to the matcher
	 */
	public boolean matchesPath(PathRef path, boolean matchCase) {
		return PathMatchUtils.matchPath(tokens, path.getTokens(), matchCase);
	}

	/**
	 * Matches the path or descendent of the path up to the depth of this
	 * pattern.
	 * @param path the path to match
	 * @param matchCase passed on to the matcher
	 */
	public boolean matchesAncestor(PathRef path, boolean matchCase) {
		return PathMatchUtils.matchAncestor(tokens, path.getTokens(), matchCase);
	}

	@Override
	public String toString() {
		return pattern;
	}

	/** @return the original pattern text */
	public String getPattern() {
		return pattern;
	}

	/** Equal if same pattern */
	@Override
	public boolean equals(Object obj) {
		return obj instanceof PathPattern && pattern.equals(((PathPattern) obj).pattern);
	}

	@Override
	public int hashCode() {
		return pattern.hashCode();
	}

	public int depth() {
		return tokens.length;
	}

	/** @return true if token is anywhere in pattern */
	public boolean containsToken(String token) {
		for (int ix = 0; ix < tokens.length; ++ix) {
			if (tokens[ix].equals(token)) {
				return true;
			}
		}
		return false;
	}

	/** Gets the tokens from the front of the path that are not wildcards */
	public PathRef getLiteralPrefix() {
		StringBuilder b = new StringBuilder();
		int c;
		// Stops at the first wildcard; a separator is added only when the text does not already
		// end with one.
		for (c = 0; c < tokens.length && !PathMatchUtils.isWildcard(tokens[c]); ++c) {
			if (c > 0 && b.charAt(b.length() - 1) != File.separatorChar) {
				b.append(File.separator);
			}
			b.append(tokens[c]);
		}
		// A pattern that starts with a wildcard, or has no tokens, gives PathRef.EMPTY.
		if (c == 0) {
			return PathRef.EMPTY;
		} else {
			String[] paths = new String[c];
			System.arraycopy(tokens, 0, paths, 0, c);
			return new PathRef(b.toString(), paths);
		}
	}

	/** @return true if the last token is value */
	public boolean endsWith(String value) {
		return tokens.length > 0 && tokens[tokens.length - 1].equals(value);
	}

	/** @return a new pattern with the end token removed */
	public PathPattern withoutLastToken() {
		if (tokens.length == 0) {
			throw new IllegalStateException("cant strip a token from nothing");
		}
		if (tokens.length == 1) {
			return EMPTY;
		}
		String token = tokens[tokens.length - 1];
		int stripAt = pattern.lastIndexOf(token);
		String[] copy = new String[tokens.length - 1];
		System.arraycopy(tokens, 0, copy, 0, tokens.length - 1);
		return new PathPattern(pattern.substring(0, stripAt), copy);
	}
}
