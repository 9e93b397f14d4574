/*
 * Input stream over a resource file that subtracts one from every byte read, wrapping modulo 256.
 * Skipping, seeking, length, position, available and close go straight to the file.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class PcmDecoder extends InputStream implements SeekableReader {
    private ResourceFile source;

    public PcmDecoder(final ResourceFile source) {
        this.source = source;
    }

    @Override
    public int read() throws IOException {
        final int read = this.source.read();
        if (read == -1) {
            return -1;
        }
        // For example 0 becomes 255 and 1 becomes 0, while end of stream stays -1.
        return (read - 1 + 256) % 256;
    }

    @Override
    public int read(final byte[] b) throws IOException {
        return this.read(b, 0, b.length);
    }

    @Override
    public int read(final byte[] b, final int off, final int len) throws IOException {
        // The source's count is returned unchanged; the shift runs over the whole off to off + len
        // range.
        final int read = this.source.read(b, off, len);
        for (int i = off; i < off + len; ++i) {
            b[i] = (byte) ((b[i] - 1 + 256) % 256);
        }
        return read;
    }

    @Override
    public long skip(final long n) throws IOException {
        return this.source.skip(n);
    }

    @Override
    public int available() {
        return this.source.available();
    }

    @Override
    public void close() throws IOException {
        this.source.close();
    }

    /**
     * Marking is not supported, so mark and reset do nothing.
     */
    @Override
    public void mark(final int readlimit) {
    }

    @Override
    public void reset() {
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public void seek(final long position) throws IOException {
        this.source.seek(position);
    }

    @Override
    public long length() {
        return this.source.length();
    }

    @Override
    public long tell() {
        return this.source.tell();
    }
}
