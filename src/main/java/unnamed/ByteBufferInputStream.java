/*
 * Adapts a ByteReader to InputStream. Single-byte reads turn a BufferUnderflowException into end
 * of stream, bulk reads report a zero count as -1, and close and available pass straight through.
 */
package unnamed;

import java.io.InputStream;
import java.nio.BufferUnderflowException;

public class ByteBufferInputStream extends InputStream
{
    private ByteReader reader;
    
    public ByteBufferInputStream(final ByteReader reader) {
        super();
        this.reader = reader;
    }
    
    @Override
    public int read() {
        try {
            // The mask keeps byte 0xFF as 255 rather than -1, so -1 only ever signals end of data.
            return this.reader.readByte() & 0xFF;
        }
        catch (BufferUnderflowException ex) {
            return -1;
        }
    }
    
    @Override
    public int read(final byte[] buffer, final int offset, final int length) {
        final int count = this.reader.readBytes(buffer, offset, length);
        return (count == 0) ? -1 : count;
    }
    
    @Override
    public void close() {
        this.reader.close();
    }
    
    @Override
    public int available() {
        return this.reader.available();
    }
}
