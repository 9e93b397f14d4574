package unnamed;

import java.io.IOException;
import java.io.Reader;

/**
 * Splits a text into tokens. nextToken (also named read) gives the next token, null at the end;
 * getLastDelimiter (also named getText) gives what ended the last token. Each name hands on to
 * the other, so the one an implementation overrides answers for both.
 */
public interface TokenSource {

	/**
	 * The two defaults call each other. An implementation overriding neither nextToken nor read
	 * recurses until StackOverflowError.
	 */
	default String nextToken(final Reader in) throws IOException {
		return read(in);
	}

	default String read(final Reader in) throws IOException {
		return nextToken(in);
	}

	/**
	 * The same pairing applies: if neither method is overridden, either call overflows the stack.
	 */
	default String getLastDelimiter() {
		return getText();
	}

	default String getText() {
		return getLastDelimiter();
	}
}
