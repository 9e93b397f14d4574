package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * A field whose value is a text (a name): stored as an int length then its UTF-8 bytes, a
 * length of -1 standing for none.
 */
public class NamedFieldType extends FieldType<StringValue> {

	public NamedFieldType(final String name) {
		super(name);
	}

	@Override
	public StringValue newInstance() {
		return new StringValue();
	}

	@Override
	public void readValue(final StringValue value, final ByteBuffer buffer) {
		final int length = buffer.getInt();
		// Any negative length, not only -1, reads as null, and no bytes are consumed after it.
		if (length < 0) {
			value.value = null;
			return;
		}
		final byte[] bytes = new byte[length];
		buffer.get(bytes);
		value.value = new String(bytes, StandardCharsets.UTF_8);
	}

	@Override
	public void writeValue(final DataWriter writer, final String text) {
		// readValue expects the layout described above: an int length, then the UTF-8 bytes.
		writer.writeString(text);
	}
}
