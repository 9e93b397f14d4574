package unnamed;

/**
 * A named value of the interface: widgets bind to it by name and read its value (often a
 * FieldProvider whose fields they show).
 */
public class Property {
	private final String name;
	private Object value;

	/**
	 * The value starts null here; toString then gives "name=null".
	 */
	public Property(final String name) {
		this.name = name;
	}

	public Property(final String name, final Object value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return this.name;
	}

	public Object getValue() {
		return this.value;
	}

	public void setValue(final Object value) {
		this.value = value;
	}

	@Override
	public String toString() {
		// String concatenation prints a null value as "null" and never throws.
		return this.name + '=' + this.value;
	}
}
