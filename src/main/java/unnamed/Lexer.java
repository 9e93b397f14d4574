package unnamed;

/**
 * The lexer over a source text that LexerHolder builds once and hands out. It keeps the source
 * characters it scans; no caller reads a member of it (a marker type with its source).
 */
public class Lexer {

	private final char[] source;

	public Lexer(final char[] source) {
		this.source = source;
	}
}
