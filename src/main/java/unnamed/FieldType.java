package unnamed;

import java.nio.ByteBuffer;

/**
 * The type of a named field of a controller definition: it makes the field's value cells, reads
 * a value from stored data, and writes a value given as text.
 * <p>
 * Subclasses name the making of a cell in several ways (createInstance, createValue,
 * newInstance); each hands on to the next, so the one a subclass overrides answers for all.
 */
public abstract class FieldType<T extends Entry> {
	private final String name;

	protected FieldType(final String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	/**
	 * createInstance, createValue and newInstance call each other in a ring. A subclass must
	 * override one of them, or making a cell recurses until the stack overflows.
	 */
	public T createInstance() {
		return createValue();
	}

	public T createValue() {
		return newInstance();
	}

	public T newInstance() {
		return createInstance();
	}

	/** A new, empty value cell of this type. */
	public Entry createEntry() {
		return createInstance();
	}

	/** Reads the value from the buffer into the cell. */
	public abstract void readValue(T value, ByteBuffer buffer);

	/** Writes the value given as text. */
	public abstract void writeValue(DataWriter writer, String text);

	/** Loads the cell (of this type) from the buffer. */
	@SuppressWarnings("unchecked")
	public final void writeEntry(final Entry value, final ByteBuffer buffer) {
		// The unchecked cast lets an Entry of another type through until readValue uses it, where
		// it fails with ClassCastException.
		readValue((T) value, buffer);
	}

	public final void writeString(final DataWriter writer, final String text) {
		writeValue(writer, text);
	}
}
