/*
 * Field type for shorts: readValue takes the next short from the buffer, and writeValue parses
 * text with Short.parseShort, which throws NumberFormatException on non-numbers or values outside
 * -32768 to 32767.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ShortValueCodec extends FieldType<ShortValue> {
    public ShortValueCodec(final String name) {
        super(name);
    }

    @Override
    public final ShortValue newInstance() {
        return new ShortValue();
    }

    @Override
    public final void readValue(final ShortValue o, final ByteBuffer b) {
        o.value = b.getShort();
    }

    @Override
    public void writeValue(final DataWriter s, final String valueString) {
        s.writeShort(Short.parseShort(valueString));
    }
}
