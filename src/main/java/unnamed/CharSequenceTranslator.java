package unnamed;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.Locale;

/**
 * Translates a text (escapes or unescapes it) piece by piece. The subclass translates what
 * stands at an index and tells how many code points it consumed; what no translator consumes is
 * copied as it is.
 */
public abstract class CharSequenceTranslator {

	/**
	 * Translates what stands at the index, writing the result; gives the number of code points
	 * consumed (0 when the translator does not handle what stands there).
	 */
	public abstract int translate(CharSequence input, int index, Writer out) throws IOException;

	/** The translated text; null for null. */
	public final String translate(final CharSequence input) {
		if (input == null) {
			return null;
		}
		try {
			// Sized at twice the input as a first guess; the writer grows past it as needed.
			final StringWriter writer = new StringWriter(input.length() * 2);
			translate(input, writer);
			return writer.toString();
		} catch (IOException e) {
			// An IOException from a subclass's translate is rethrown unchecked, so this method
			// declares none.
			throw new UncheckedIOException(e);
		}
	}

	/** Writes the translated text; nothing for a null input. */
	public final void translate(final CharSequence input, final Writer out) throws IOException {
		// The writer is checked before the input, so a null writer fails even for a null input.
		if (out == null) {
			throw new IllegalArgumentException("The Writer must not be null");
		}
		if (input == null) {
			return;
		}
		int pos = 0;
		final int len = input.length();
		while (pos < len) {
			final int consumed = translate(input, pos, out);
			// Nothing consumed: the character is copied as it is, and a high surrogate takes its
			// low half along, so a pair is never split.
			if (consumed == 0) {
				final char c1 = input.charAt(pos);
				out.write(c1);
				pos++;
				// A high surrogate at the end, or one not followed by a low surrogate, is copied
				// alone.
				if (Character.isHighSurrogate(c1) && pos < len) {
					final char c2 = input.charAt(pos);
					if (Character.isLowSurrogate(c2)) {
						out.write(c2);
						pos++;
					}
				}
				continue;
			}
			// consumed counts code points, not chars. Consuming 1 at a supplementary character
			// moves pos by 2.
			for (int pt = 0; pt < consumed; pt++) {
				pos += Character.charCount(Character.codePointAt(input, pos));
			}
		}
	}

	/** The code point in upper-case hexadecimal, e.g. 255 gives "FF". */
	public static String hex(final int codepoint) {
		// A fixed locale keeps the result the same whatever the default locale is.
		return Integer.toHexString(codepoint).toUpperCase(Locale.ENGLISH);
	}
}
