package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A structured value of a web service's answer (HighlightsListHandler reads the
 * "HightlightsListResponse" node as one): named fields, each itself a DataObject, in the order
 * they were put; a field that is a plain value (a boolean, a number, a text) holds it as its
 * value. DataObjectFactory makes empty ones, which the answer's reader fills.
 */
public class DataObject implements StructNode {

	/**
	 * Insertion order is kept; putting an existing name again replaces that field but keeps its
	 * place.
	 */
	private final Map<String, DataObject> fields = new LinkedHashMap<String, DataObject>();
	private Object value;

	public DataObject() {
	}

	/**
	 * The field of that name, null when the object has none.
	 */
	public DataObject getField(final String name) {
		return this.fields.get(name);
	}

	/** The field of that name (getField), as the answer's tree names it. */
	public DataObject getChild(final String name) {
		return this.getField(name);
	}

	/** The names of the fields, in the order they were put. */
	public java.util.Set<String> getFieldNames() {
		// A live view of the keys, so later setField calls show up in it.
		return this.fields.keySet();
	}

	public void setField(final String name, final DataObject field) {
		this.fields.put(name, field);
	}

	public Object getValue() {
		return this.value;
	}

	/** The value (getValue), as the almanac's handler names it. */
	public Object getContent() {
		return this.getValue();
	}

	/**
	 * The node under that name, as a StructNode gives it: for a field holding parts of its own,
	 * those parts (its value); for a field holding a text, the field itself; NullNode.INSTANCE when
	 * there is no such field or it holds nothing (no parts and an empty text).
	 */
	@Override
	public DataObject get(final String name) {
		final DataObject field = this.getField(name);
		if (field == null) {
			return NullNode.INSTANCE;
		}
		final Object fieldValue = field.getValue();
		// A field whose value is itself an object yields that object, not the field.
		if (fieldValue instanceof DataObject) {
			return (DataObject) fieldValue;
		}
		// Text that is only white space is not empty, so such a field is returned.
		if (fieldValue == null || fieldValue.toString().isEmpty()) {
			return NullNode.INSTANCE;
		}
		return field;
	}

	public void setValue(final Object value) {
		this.value = value;
	}

	/**
	 * A boolean value as it is; a text is true when it reads "true" (any case), a number when it
	 * is not 0; no value is false.
	 */
	public boolean getBooleanValue() {
		if (this.value instanceof Boolean) {
			return (Boolean) this.value;
		}
		if (this.value instanceof Number) {
			// Compared as a long, so 0.5 is cut to 0 and reads false.
			return ((Number) this.value).longValue() != 0L;
		}
		// Trimmed, so " TRUE " reads true; text such as "yes" or "1" reads false.
		return this.value != null && Boolean.parseBoolean(this.value.toString().trim());
	}
}
