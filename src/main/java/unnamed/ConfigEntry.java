package unnamed;

/**
 * A parameter given to a filter reader or a selector in a build file: a name, a type and a
 * value (e.g. type "regexp" with the pattern as value).
 */
public final class ConfigEntry {
	/**
	 * All three fields are null until set, and nothing checks them.
	 */
	private String name;
	private String type;
	private String value;

	public void setName(final String name) {
		this.name = name;
	}

	public void setType(final String type) {
		this.type = type;
	}

	public void setValue(final String value) {
		this.value = value;
	}

	public String getName() {
		return this.name;
	}

	public String getType() {
		return this.type;
	}

	public String getValue() {
		return this.value;
	}
}
