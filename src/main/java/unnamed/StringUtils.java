package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Text helpers.
 */
public final class StringUtils {

	private StringUtils() {
	}

	/**
	 * The text with each occurrence of search replaced; the text itself when it, search or
	 * replacement is null or search is empty.
	 */
	public static String replace(final String text, final String search, final String replacement) {
		// An empty search is refused, since String.replace would put the replacement between every
		// character.
		if (text == null || search == null || search.isEmpty() || replacement == null) {
			return text;
		}
		return text.replace(search, replacement);
	}

	/**
	 * The pieces of the text between the separators; empty pieces are left out, e.g.
	 * "Lib.f" gives {"Lib", "f"} and "a..b." gives {"a", "b"}. Null for a null text.
	 */
	public static String[] split(final String text, final char separator) {
		if (text == null) {
			return null;
		}
		final List<String> parts = new ArrayList<String>();
		int start = 0;
		// Runs one past the end, so the last piece is closed like the others.
		for (int i = 0; i <= text.length(); ++i) {
			if (i == text.length() || text.charAt(i) == separator) {
				// Empty pieces are skipped: two separators in a row, or one at either end, add
				// nothing.
				if (i > start) {
					parts.add(text.substring(start, i));
				}
				start = i + 1;
			}
		}
		return parts.toArray(new String[0]);
	}

	/** The string forms of the elements one after the other (a null element adds nothing). */
	public static String join(final Object... elements) {
		if (elements == null) {
			return null;
		}
		final StringBuilder text = new StringBuilder();
		for (final Object element : elements) {
			if (element != null) {
				text.append(element);
			}
		}
		return text.toString();
	}

	/** The string forms of the elements with the separator between them; null for null. */
	public static String joinWith(final Collection<?> elements, final String separator) {
		if (elements == null) {
			return null;
		}
		final StringBuilder text = new StringBuilder();
		boolean first = true;
		for (final Object element : elements) {
			// The separator goes before every element but the first, even a null one: [a, null, b]
			// with "," gives "a,,b".
			if (!first && separator != null) {
				text.append(separator);
			}
			first = false;
			if (element != null) {
				text.append(element);
			}
		}
		return text.toString();
	}

	/** Whether the text holds none of the characters (true for a null or empty text). */
	public static boolean containsNone(final CharSequence text, final char... characters) {
		return !containsAny(text, characters);
	}

	/** Whether the text holds any of the characters (false for a null or empty text). */
	public static boolean containsAny(final CharSequence text, final char... characters) {
		// A null character list also gives false, so containsNone then gives true.
		if (text == null || characters == null) {
			return false;
		}
		for (int i = 0; i < text.length(); ++i) {
			final char c = text.charAt(i);
			for (final char wanted : characters) {
				if (c == wanted) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * The same as containsAny under another name.
	 */
	public static boolean containsAnyChar(final CharSequence text, final char... characters) {
		return containsAny(text, characters);
	}
}
