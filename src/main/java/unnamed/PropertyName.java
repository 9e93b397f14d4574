package unnamed;

/**
 * A field holding a property's name (ValueProvider's "value"): a text field.
 */
public class PropertyName extends NamedFieldType {

	/**
	 * The name goes to NamedFieldType unchanged.
	 */
	public PropertyName(final String name) {
		super(name);
	}
}
