/*
 * Exposes a subclass's type as a field and sends its fields to the shared property bus.
 */
package unnamed;

import org.apache.log4j.Logger;

public abstract class TypedEntity implements FieldProvider {

	public static final String TYPE_KEY = "type";

	public static final String[] FIELD_NAMES = { TYPE_KEY };

	protected Logger logger = Logger.getLogger(TypedEntity.class);

	public abstract FieldType2 getType();

	@Override
	public Object getFieldValue(String key) {
		// Returns the enum ordinal; any other key yields null.
		if (key.equals(TYPE_KEY)) return getType().ordinal();
		return null;
	}

	public void update() {
		PropertyBus.getInstance().updateFields(this, getFields());
	}

}
