/*
 * Input stream that forwards every read to a wrapped stream, doing single-byte reads through a
 * one-byte array.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class SourceInputStream extends InputStream {
    private static final int BYTE_MASK = 0xFF;
    private InputStream context;

    public SourceInputStream(InputStream context) {
        this.context = context;
    }

    @Override
    public int read() throws IOException {
        byte[] newBuffer = new byte[1];
        int numBytes = this.context.read(newBuffer, 0, 1);
        if (numBytes == -1) {
            return -1;
        } else {
            // Masking turns a signed byte such as -1 into 255, so results stay within 0 to 255 and
            // never collide with the -1 end marker.
            return newBuffer[0] & BYTE_MASK;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int maxLength) throws IOException {
        return this.context.read(buffer, offset, maxLength);
    }
}
