package unnamed;

import java.io.IOException;
import java.io.Writer;

/**
 * Turns a backslash, a 'u', any further u's, an optional '+' and four hex digits into one char.
 * For backslash, 'u', 'u', '+', '0041', nine characters are consumed.
 */
public class UnicodeUnescapeTranslator extends CharSequenceTranslator {

	@Override
	public int translate(final CharSequence input, final int index, final Writer out) throws IOException {
		// Input that doesn't start with backslash-u returns 0, so other translators can handle it.
		if(input.charAt(index) == '\\' && index + 1 < input.length() && input.charAt(index + 1) == 'u') {
			// consume optional additional 'u' chars
			int i = 2;
			while (index + i < input.length() && input.charAt(index + i) == 'u') {
				i++;
			}

			// consume an optional '+'
			if(index + i < input.length() && input.charAt(index + i) == '+') {
				i++;
			}
			
			// Exactly four characters after the prefix are read as hex, and any further characters
			// are left alone.
			if(index + i + 4 <= input.length()) {
				// Get 4 hex digits
				final CharSequence unicode = input.subSequence(index + i, index + i + 4);

				try {
					final int value = Integer.parseInt(unicode.toString(), 16);
					// The four hex digits fit in a char, so this cast keeps the value.
					out.write((char) value);
				}
				catch(final NumberFormatException nfe) {
					// Non-hex characters among the four end the translation with an exception
					// rather than a 0 return.
					throw new IllegalArgumentException("Unable to parse unicode value: " + unicode, nfe);
				}
				// Returns how many characters were consumed, including the backslash, the u's and
				// an optional '+'.
				return i + 4;
			}

			// A prefix with fewer than four characters after it throws as well, instead of
			// returning 0.
			throw new IllegalArgumentException("Less than 4 hex digits in unicode value: '" + input.subSequence(index, input.length())
					+ "' due to end of CharSequence");
		}
		return 0;
	}
}
