/*
 * Handles one-byte field values: readValue stores the next buffer byte in a ByteValue, and
 * writeValue parses decimal text and writes it as one byte.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteFieldType extends FieldType<ByteValue>
{
    public ByteFieldType(final String save_file) {
        super(save_file);
    }
    
    @Override
    public final ByteValue createInstance() {
        return new ByteValue();
    }
    
    @Override
    public final void readValue(final ByteValue obj_instance, final ByteBuffer byte_buffer) {
        obj_instance.value = byte_buffer.get();
    }
    
    @Override
    public void writeValue(final DataWriter save_file, final String save_str_val) {
        // parseByte accepts only -128 to 127, so text such as "200" throws NumberFormatException
        // before anything is written.
        final byte val = Byte.parseByte(save_str_val);
        save_file.writeByte(val);
    }
}
