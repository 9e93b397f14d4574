package unnamed;

/**
 * The "not" selector: holds exactly one selector and selects the files that one refuses.
 */
public class ComparatorFilter extends NoneSelectFilter {

	public ComparatorFilter() {
	}

	public ComparatorFilter(final FileHandler other) {
		// The selector is the one held; checkSettings accepts only exactly one.
		add(other);
	}

	@Override
	public void checkSettings() {
		super.checkSettings();
		// Checked after the superclass's own checks, so both sets of errors can be reported.
		if (size() != 1) {
			setError("One and only one selector is allowed within the <not> tag");
		}
	}

	@Override
	public String toString() {
		final StringBuilder buf = new StringBuilder();
		if (hasElements()) {
			// Only the first selector is printed. With none the text is empty.
			buf.append("{notselect: ").append(elements().nextElement()).append('}');
		}
		return buf.toString();
	}

}
