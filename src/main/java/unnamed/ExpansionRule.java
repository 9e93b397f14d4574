package unnamed;

import java.text.ParsePosition;

/**
 * Recognises a property reference in a text: when one starts at the position, the rule moves the
 * position past it and gives the property's name; otherwise it gives null and leaves the position
 * where it was.
 */
public interface ExpansionRule {

	String parsePropertyName(String text, ParsePosition position);

	/** The usual reference, ${name}. */
	ExpansionRule DEFAULT = new ExpansionRule() {
		@Override
		public String parsePropertyName(final String text, final ParsePosition position) {
			final int start = position.getIndex();
			if (!text.startsWith("${", start)) {
				return null;
			}
			// The closing brace is looked for after "${", so "${}" gives an empty name.
			final int end = text.indexOf('}', start + 2);
			if (end < 0) {
				// For an unclosed reference the position is left where it was.
				return null;
			}
			// For example, "a${b}c" at 1 finds the brace at 4, moves the position to 5 and gives
			// "b".
			position.setIndex(end + 1);
			return text.substring(start + 2, end);
		}
	};
}
