package unnamed;

import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Replaces the property references of a text by the properties' values, looked up in a source.
 * The rules say what a reference looks like (${name} when none is given); a reference whose
 * property has no value is left as written. A text that is one reference and nothing else gives
 * the property's value itself, which need not be a string.
 */
public class PropertyExpander {

	private final Context context;
	private final List<ExpansionRule> rules;
	private final PropertySource source;

	public PropertyExpander(final Context context, final Collection<ExpansionRule> rules, final PropertySource source) {
		this.context = context;
		this.rules = new ArrayList<ExpansionRule>();
		if (rules != null) {
			this.rules.addAll(rules);
		}
		// When no rules are given, or the collection is empty, the default rule is the only one,
		// so parseName always has a rule to try.
		if (this.rules.isEmpty()) {
			this.rules.add(ExpansionRule.DEFAULT);
		}
		this.source = source;
	}

	/** The context the expansion runs for, as given. */
	public Context getContext() {
		return this.context;
	}

	/** The text with its references replaced; null for null. */
	public Object expand(final String text) {
		if (text == null) {
			return null;
		}
		final ParsePosition position = new ParsePosition(0);
		final String whole = parseName(text, position);
		// A match that stops before the end is not the whole text, so the loop below handles it as
		// one reference among others.
		if (whole != null && position.getIndex() == text.length()) {
			final Object value = this.source.getProperty(whole);
			// An unknown whole reference gives the text back unchanged.
			return value != null ? value : text;
		}
		final StringBuilder out = new StringBuilder(text.length());
		position.setIndex(0);
		while (position.getIndex() < text.length()) {
			final int start = position.getIndex();
			final String name = parseName(text, position);
			if (name == null) {
				// No rule matched at this character, so it is copied as it is and the search
				// starts again at the next one.
				out.append(text.charAt(start));
				position.setIndex(start + 1);
				continue;
			}
			final Object value = this.source.getProperty(name);
			// Here the result is text, so the value goes in as its toString().
			out.append(value != null ? value.toString() : text.substring(start, position.getIndex()));
		}
		return out.toString();
	}

	private String parseName(final String text, final ParsePosition position) {
		for (final ExpansionRule rule : this.rules) {
			final int start = position.getIndex();
			final String name = rule.parsePropertyName(text, position);
			if (name != null) {
				return name;
			}
			// A rule that fails may still have moved the position, so it goes back to where this
			// rule started before the next rule is tried.
			position.setIndex(start);
		}
		return null;
	}
}
