package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A text made of an optional leading element followed by its arguments, each cut into parts. The
 * parts are numbered in that order, the leading element first: a placeholder made after the
 * first n arguments ({@link #createPlaceholder(int)}) stands at the number of the part that
 * follows them.
 */
public class TextTemplate {

	Object leadingElement;
	/**
	 * addArgument only adds TemplateArgument values, which the cast in getParts relies on.
	 */
	final List<Object> arguments = new ArrayList<Object>();

	public void setLeadingElement(final Object leadingElement) {
		this.leadingElement = leadingElement;
	}

	public Object getLeadingElement() {
		return this.leadingElement;
	}

	public void addArgument(final TemplateArgument argument) {
		this.arguments.add(argument);
	}

	public int getArgumentCount() {
		return this.arguments.size();
	}

	/** A placeholder after the first position arguments (0 to the argument count). */
	public TextPlaceholder createPlaceholder(final int position) {
		// position may equal the count, for a placeholder after the last argument. With 2
		// arguments, 0 to 2 are accepted.
		if (position < 0 || position > this.arguments.size()) {
			throw new IndexOutOfBoundsException("position " + position + " of " + this.arguments.size());
		}
		return new TextPlaceholder(this, position);
	}

	/** Every part in order: the leading element's text (when there is one), then the arguments'. */
	public List<String> getParts() {
		final List<String> parts = new ArrayList<String>();
		if (this.leadingElement != null) {
			// String.valueOf, so the part is the leading element's toString text.
			parts.add(String.valueOf(this.leadingElement));
		}
		for (final Object argument : this.arguments) {
			for (final String part : ((TemplateArgument) argument).getParts()) {
				parts.add(part);
			}
		}
		return parts;
	}
}
