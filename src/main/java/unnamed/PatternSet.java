package unnamed;

/**
 * One name pattern of a pattern set (an include or an exclude), optionally kept only while an
 * "if" property is set and an "unless" property is not (both looked up in the command context).
 */
public class PatternSet {
	private String name;
	private String ifProperty;
	private String unlessProperty;

	public void setName(final String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public void setIf(final String ifProperty) {
		this.ifProperty = ifProperty;
	}

	public void setUnless(final String unlessProperty) {
		this.unlessProperty = unlessProperty;
	}

	/**
	 * The pattern when its conditions hold in the context, else null.
	 */
	public String evalName(final CommandContext context) {
		// Without a context no property can be found, so an "if" pattern is dropped and an
		// "unless" one is kept.
		if (this.ifProperty != null && (context == null || context.getProperty(this.ifProperty) == null)) {
			return null;
		}
		// Only whether the property is set counts; its value is ignored.
		if (this.unlessProperty != null && context != null && context.getProperty(this.unlessProperty) != null) {
			return null;
		}
		return this.name;
	}

	@Override
	public String toString() {
		final StringBuilder buf = new StringBuilder();
		// For example, "*.java:if->a;unless->b". The ';' appears only when both conditions are
		// set.
		buf.append(this.name == null ? "noname" : this.name);
		if (this.ifProperty != null || this.unlessProperty != null) {
			buf.append(':');
			if (this.ifProperty != null) {
				buf.append("if->").append(this.ifProperty);
			}
			if (this.unlessProperty != null) {
				buf.append(this.ifProperty != null ? ";" : "").append("unless->").append(this.unlessProperty);
			}
		}
		return buf.toString();
	}
}
