package unnamed;

import java.io.IOException;
import java.io.Writer;

/**
 * A translator that works one code point at a time.
 */
public abstract class CodePointEscaperBase extends CharSequenceTranslator {

	@Override
	public final int translate(final CharSequence input, final int index, final Writer out) throws IOException {
		// Reads a whole code point, so both chars of a surrogate pair reach translate together.
		final int codepoint = Character.codePointAt(input, index);
		// The count is in code points: 1 when handled, 0 when not.
		return translate(codepoint, out) ? 1 : 0;
	}

	/** Translates the code point; false when it is not handled here. */
	public abstract boolean translate(int codepoint, Writer out) throws IOException;
}
