package unnamed;

import java.io.File;
import java.util.Enumeration;

/**
 * A named selector wrapper: holds at most one selector, and selects only while its "if" property
 * is set and its "unless" property is not (both looked up in the command context). With no child
 * selector every file passes the conditions' check alone.
 */
public class SelectorFilter extends ElementList {
	private String ifProperty;
	private String unlessProperty;

	public void setIf(final String ifProperty) {
		this.ifProperty = ifProperty;
	}

	public void setUnless(final String unlessProperty) {
		this.unlessProperty = unlessProperty;
	}

	/**
	 * True when the "if" property (if any) is set and the "unless" property (if any) is not.
	 */
	public boolean passesConditions() {
		final CommandContext context = getProject();
		// With no context an "if" property cannot be set, so the filter refuses.
		if (this.ifProperty != null && (context == null || context.getProperty(this.ifProperty) == null)) {
			return false;
		}
		// With no context the "unless" property counts as unset, so the filter passes.
		return this.unlessProperty == null || context == null || context.getProperty(this.unlessProperty) == null;
	}

	@Override
	public void checkSettings() {
		super.checkSettings();
		if (size() > 1) {
			setError("Only one selector is allowed within the <selector> tag");
		}
	}

	@Override
	public String toString() {
		final StringBuilder buf = new StringBuilder();
		// With no child the text is empty, even when "if" or "unless" is set.
		if (hasElements()) {
			buf.append("{select");
			if (this.ifProperty != null) {
				buf.append(" if: ").append(this.ifProperty);
			}
			if (this.unlessProperty != null) {
				buf.append(" unless: ").append(this.unlessProperty);
			}
			buf.append(' ').append(super.toString()).append('}');
		}
		return buf.toString();
	}

	@Override
	public boolean handle(final File baseDir, final String fileName, final File file) {
		// Settings are validated on every call, before the conditions.
		validate();
		if (!passesConditions()) {
			return false;
		}
		final Enumeration<FileHandler> e = elements();
		// No child selector: passing the conditions alone selects the file.
		if (!e.hasMoreElements()) {
			return true;
		}
		// Only the first child is asked; checkSettings flags more than one.
		return e.nextElement().handle(baseDir, fileName, file);
	}
}
