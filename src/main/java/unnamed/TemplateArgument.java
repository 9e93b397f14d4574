package unnamed;

/**
 * An argument of a {@link TextTemplate}, cut into the parts it adds to the template's text.
 */
public class TemplateArgument {

	private final String[] parts;

	public TemplateArgument(final String... parts) {
		// The array is copied so the caller's array cannot change it; null gives no parts.
		this.parts = parts != null ? parts.clone() : new String[0];
	}

	public String[] getParts() {
		return this.parts.clone();
	}
}
