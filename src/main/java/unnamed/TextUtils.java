package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Text helpers of the build tools and feeds: the line separator, a throwable's stack trace as
 * text, backslash escapes made real characters, and text made safe inside markup.
 */
public final class TextUtils {
	/** The line separator of the platform. */
	public static final String LINE_SEP = System.lineSeparator();

	private TextUtils() {
	}

	/** The stack trace of the throwable, as printStackTrace writes it. */
	public static String getStackTrace(final Throwable t) {
		final StringWriter text = new StringWriter();
		// Auto-flush is on and flush is called again, so the whole trace is in the StringWriter
		// before it is read.
		final PrintWriter writer = new PrintWriter(text, true);
		t.printStackTrace(writer);
		writer.flush();
		return text.toString();
	}

	/**
	 * Turns the escapes \n, \r, \t, \f and \\ into the characters they stand for; a backslash
	 * before any other character, or at the end, stays as it is.
	 */
	public static String normalize(final String input) {
		// Without a backslash the input itself is returned. A null input throws.
		if (input.indexOf('\\') < 0) {
			return input;
		}
		final StringBuilder out = new StringBuilder(input.length());
		for (int i = 0; i < input.length(); i++) {
			final char c = input.charAt(i);
			// A lone backslash at the end is kept, so "a\" stays "a\".
			if (c != '\\' || i + 1 == input.length()) {
				out.append(c);
				continue;
			}
			// The escape's second character is consumed here, so a double backslash followed by n
			// gives one backslash and then n.
			final char next = input.charAt(++i);
			switch (next) {
				case 'n':
					out.append('\n');
					break;
				case 'r':
					out.append('\r');
					break;
				case 't':
					out.append('\t');
					break;
				case 'f':
					out.append('\f');
					break;
				case '\\':
					out.append('\\');
					break;
				default:
					// An unknown escape keeps both characters, so \q stays \q.
					out.append('\\').append(next);
					break;
			}
		}
		return out.toString();
	}

	/** The text with &amp;, &lt;, &gt; and quotes written as entities, to show it in markup. */
	public static String escape(final String text) {
		if (text == null) {
			return null;
		}
		final StringBuilder out = new StringBuilder(text.length() + 16);
		for (int i = 0; i < text.length(); i++) {
			final char c = text.charAt(i);
			// Each character is replaced once, so text already holding entities is escaped again:
			// "&lt;" becomes "&amp;lt;".
			switch (c) {
				case '&':
					out.append("&amp;");
					break;
				case '<':
					out.append("&lt;");
					break;
				case '>':
					out.append("&gt;");
					break;
				case '"':
					out.append("&quot;");
					break;
				case '\'':
					out.append("&apos;");
					break;
				default:
					out.append(c);
					break;
			}
		}
		return out.toString();
	}

	/** A link made safe inside markup: trimmed, spaces encoded, then escaped like text. */
	public static String escapeLink(final String link) {
		if (link == null) {
			return null;
		}
		// The link is trimmed before spaces are encoded, so outer spaces are dropped rather than
		// turned into %20. Only spaces are encoded.
		return escape(link.trim().replace(" ", "%20"));
	}
}
