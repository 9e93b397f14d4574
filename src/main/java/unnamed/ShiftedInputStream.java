/*
 * Decodes a stream whose bytes were each raised by one, subtracting one modulo 256 as they are
 * read; every other operation passes straight to the wrapped stream. skip, available, mark and
 * reset act on wrapped positions, which line up one-to-one with decoded bytes.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class ShiftedInputStream extends InputStream
{
    private InputStream wrapped;

    public ShiftedInputStream(InputStream wrapped)
    {
        this.wrapped = wrapped;
    }

    @Override
    public int read() throws IOException
    {
        final int c = wrapped.read();
        if( c == -1 )
        {
            return -1;
        }

        // Example: 0 becomes 255, 1 becomes 0, 200 becomes 199; -1 comes back only at end of
        // stream.
        return (c - 1 + 256) % 256;
    }

    @Override
    public int read(byte[] b) throws IOException
    {
        // Goes through the three-argument read so decoding stays in one place.
        return read(b, 0, b.length);
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException
    {
        final int n = wrapped.read(b, off, len);

        final int max = off + len;
        for( int i = off; i < max; i++ )
        {
            // Works on signed bytes: -128 (0x80) gives (-129+256)%256 = 127 (0x7F), and 0 gives
            // 255, which casts to -1 (0xFF).
            b[i] = (byte)((b[i] - 1 + 256 ) % 256);
        }

        return n;
    }

    @Override
    public long skip(long n) throws IOException
    {
        return wrapped.skip(n);
    }

    @Override
    public int available() throws IOException
    {
        return wrapped.available();
    }

    @Override
    public void close() throws IOException
    {
        wrapped.close();
    }

    @Override
    public void mark(int readLimit)
    {
        wrapped.mark(readLimit);
    }

    @Override
    public void reset() throws IOException
    {
        wrapped.reset();
    }

    @Override
    public boolean markSupported()
    {
        return wrapped.markSupported();
    }
}
