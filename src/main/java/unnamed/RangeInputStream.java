/*
 * Reads a window of remaining bytes that starts at position in the source's file. Before each read
 * it seeks, holding a lock on that file object so that the seek and the read stay paired. After
 * the window is used up, enableZeroPadding makes the stream return one extra zero byte before it
 * reports end of stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

class RangeInputStream extends InputStream {
    private long remaining;
    private long position;
    private boolean padPending;
    final FileSource source;

    RangeInputStream(final FileSource source, final long position, final long remaining) {
        super();
        this.padPending = false;
        this.source = source;
        this.remaining = remaining;
        this.position = position;
    }

    @Override
    public int read() throws IOException {
        // The check uses the value before the decrement, so with remaining 1 the byte is read and
        // remaining drops to 0.
        if (this.remaining-- <= 0L) {
            if (this.padPending) {
                this.padPending = false;
                return 0;
            }
            return -1;
        } else {
            synchronized (this.source.file) {
                this.source.file.seek(this.position++);
                return this.source.file.read();
            }
        }
    }

    @Override
    public int read(final byte[] array, final int off, int len) throws IOException {
        if (this.remaining <= 0L) {
            if (this.padPending) {
                this.padPending = false;
                array[off] = 0;
                return 1;
            }
            return -1;
        } else {
            if (len <= 0) {
                return 0;
            }
            // Clamps to the window: len 100 with 30 remaining reads at most 30 bytes.
            if (len > this.remaining) {
                len = (int) this.remaining;
            }
            synchronized (this.source.file) {
                this.source.file.seek(this.position);
                final int n = this.source.file.read(array, off, len);
                if (n > 0) {
                    this.position += n;
                    this.remaining -= n;
                }
                return n;
            }
        }
    }

    void enableZeroPadding() {
        this.padPending = true;
    }
}
